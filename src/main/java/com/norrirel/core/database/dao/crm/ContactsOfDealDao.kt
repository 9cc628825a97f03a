/*
 * Stores links between deals and contacts in contacts_of_deal. Inserts use REPLACE to overwrite a
 * clashing row, and deletes remove one link, every link of a deal or the whole table.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.ContactsOfDealItemEntity

@Dao
abstract class ContactsOfDealDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertContactsOfDeals(list: List<ContactsOfDealItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertContactOfDeal(item: ContactsOfDealItemEntity)

    /**
     * Removes a single link; a null on either side matches nothing.
     */
    @Query("DELETE FROM contacts_of_deal WHERE deal_id = :dealId AND contact_id = :contactId")
    abstract suspend fun deleteContactByDealId(dealId: String?,contactId: String?)

    @Query("DELETE FROM contacts_of_deal WHERE deal_id = :dealId")
    abstract suspend fun deleteContactsOfDeal(dealId: String?)

    @Query("DELETE FROM contacts_of_deal")
    abstract suspend fun deleteAllContactsOfDeal()
}
