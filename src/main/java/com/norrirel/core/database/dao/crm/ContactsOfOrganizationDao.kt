/*
 * Stores links between organizations and contacts in contacts_of_organization. Rows are inserted
 * with REPLACE and removed one at a time, per organization or all at once.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity

@Dao
abstract class ContactsOfOrganizationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertContactsOfOrganizations(list: List<ContactsOfOrganizationItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertContactOfOrganization(item: ContactsOfOrganizationItemEntity)

    /**
     * Both ids must match, so only that one contact loses its link to the organization; null ids
     * delete nothing.
     */
    @Query("DELETE FROM contacts_of_organization WHERE organization_id = :organizationId AND contact_id = :contactId")
    abstract suspend fun deleteContactByOrganizationId(organizationId: String?,contactId: String?)

    @Query("DELETE FROM contacts_of_organization WHERE organization_id = :organizationId")
    abstract suspend fun deleteContactsOfOrganization(organizationId: String?)

    /**
     * Clears the links of every organization in every workspace.
     */
    @Query("DELETE FROM contacts_of_organization")
    abstract suspend fun deleteAllContactsOfOrganization()

}
