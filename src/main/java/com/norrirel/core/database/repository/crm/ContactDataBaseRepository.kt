/*
 * Stores CRM contacts per workspace and serves them as a one-off lookup, a flow of one contact, a
 * flow of all contacts or a paging source. Writes come in two forms: workspace-scoped save calls
 * that accept nullable input and forward it unchanged, and plain upserts that skip the DAO on
 * null. Every method forwards to ContactDao. updateContact is the only method that alters its
 * arguments before forwarding them.
 */
package com.norrirel.core.database.repository.crm

import androidx.paging.PagingSource
import com.norrirel.core.database.dao.crm.ContactDao
import com.norrirel.core.database.models.ContactDBItemModel
import com.norrirel.core.database.models.ContactItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ContactDataBaseRepository @Inject constructor(
    private val contactDao: ContactDao
) {
    suspend fun saveContacts(workspaceId: Long, contacts: List<ContactItemEntity>?) =
        contactDao.saveContacts(workspaceId, contacts)

    suspend fun upsertContact(contact: ContactItemEntity?) = contact?.let { contactDao.upsertContact(it) }

    suspend fun upsertContacts(contacts: List<ContactItemEntity>?) =
        contacts?.let { contactDao.upsertContacts(it) }

    suspend fun getMaxPageContacts(workspaceId: Long) = contactDao.getMaxPageContacts(workspaceId)

    suspend fun saveContact(workspaceId: Long, contact: ContactItemEntity?) =
        contactDao.saveContact(workspaceId, contact)

    suspend fun getLocalContact(contactId: String?, workspaceId: Long) =
        contactDao.getLocalContact(contactId, workspaceId)

    fun getContact(contactId: String, workspaceId: Long): Flow<ContactDBItemModel?> =
        contactDao.getContact(contactId, workspaceId)

    fun getContacts(workspaceId: Long): Flow<List<ContactItemEntity>> =
        contactDao.getContacts(workspaceId)

    /**
     * The pager needs a new source after each invalidation, so its factory should call this again
     * each time.
     */
    fun pagingContacts(workspaceId: Long): PagingSource<Int, ContactDBItemModel> =
        contactDao.pagingContacts(workspaceId)

    /**
     * Null name parts become empty strings before the DAO call, so the DAO never receives null for
     * them. For example, firstName "Ann", lastName null and middleName null reach the DAO as
     * "Ann", "" and "".
     */
    suspend fun updateContact(
        workspaceId: Long,
        contactId: String?,
        firstName: String?,
        lastName: String?,
        middleName: String?
    ) = contactDao.updateContact(
        workspaceId, contactId, firstName ?: "",
        lastName ?: "", middleName ?: ""
    )

    suspend fun deleteContactsByWorkspaceId(workspaceId: Long) =
        contactDao.deleteContactsByWorkspaceId(workspaceId)

    suspend fun deleteContact(contactId: String?, workspaceId: Long) =
        contactDao.deleteContact(contactId, workspaceId)
}
