/*
 * Keeps contacts per workspace in the contacts table and serves them to paging, to Flow observers
 * and to one-shot lookups. The class is abstract so that the two save methods can have bodies.
 * Each save runs a delete and then a REPLACE insert in one transaction, swapping either one
 * contact or a workspace's whole list at once.
 */
package com.norrirel.core.database.dao.crm

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.ContactDBItemModel
import com.norrirel.core.database.models.ContactItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContactDao {
    @Query("select * from contacts WHERE workspace_id = :wsId order by created_at DESC")
    abstract fun pagingContacts(wsId:Long): PagingSource<Int,ContactDBItemModel>

    /**
     * Returns the highest stored page number for the workspace, or null when the workspace has no
     * rows, since MAX over no rows is NULL.
     */
    @Query("select MAX(page) from contacts WHERE workspace_id = :workspaceId")
    abstract suspend fun getMaxPageContacts(workspaceId: Long): Int?


    @Transaction
    @Query("select * from contacts WHERE workspace_id = :wsId order by created_at DESC")
    abstract fun getContacts(wsId:Long): Flow<List<ContactItemEntity>>

    /**
     * Returns null when no row matches, which includes every call with a null contactId.
     */
    @Query("select * from contacts where contact_id=:contactId AND workspace_id=:workspaceId")
    abstract suspend fun getLocalContact(contactId: String?, workspaceId: Long): ContactItemEntity?

    /*- Contact with avatar */
    @Transaction
    @Query("select * from contacts WHERE contact_id = :contactId AND workspace_id = :workspaceId")
    abstract fun getContact(contactId:String, workspaceId: Long): Flow<ContactDBItemModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertContacts(list: List<ContactItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertContact(list: ContactItemEntity)

    /**
     * Changes only the three name columns of the matching row; every other field stays as stored.
     */
    @Query("UPDATE contacts SET first_name = :firstName, last_name = :lastName, middle_name = :middleName  WHERE contact_id = :contactId AND workspace_id = :workspaceId")
    abstract suspend fun updateContact(workspaceId: Long,contactId: String?, firstName: String, lastName: String, middleName: String)

    /**
     * Matches by the entity's primary key and ignores entities that have no stored row.
     */
    @Update
    abstract suspend fun updateContact(item: ContactItemEntity)

    @Query("DELETE FROM contacts WHERE workspace_id = :workspaceId")
    abstract suspend fun deleteContactsByWorkspaceId(workspaceId: Long)

    @Query("DELETE FROM contacts WHERE contact_id = :contactId AND workspace_id = :workspaceId")
    abstract suspend fun deleteContact(contactId:String?,workspaceId: Long)

    @Query("DELETE FROM contacts")
    abstract suspend fun deleteAllContacts()

    @Transaction
    open suspend fun saveContact(
        workspaceId: Long,
        contact: ContactItemEntity?) {
        // A null contact passes a null id, which deletes nothing, and nothing is inserted after
        // it, so saveContact(ws, null) changes no rows.
        this.deleteContact(contact?.contact_id, workspaceId)
        contact?.let { this.upsertContact(it) }
    }

    @Transaction
    open suspend fun saveContacts(
        workspaceId: Long,
        contacts: List<ContactItemEntity>?) {
        // Clears the workspace first, so contacts missing from the new list are gone afterwards; a
        // null list just empties the workspace.
        this.deleteContactsByWorkspaceId(workspaceId)
        contacts?.let { this.upsertContacts(it) }
    }
}
