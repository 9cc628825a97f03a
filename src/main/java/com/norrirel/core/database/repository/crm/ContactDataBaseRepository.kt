package com.norrirel.core.database.repository.crm

import androidx.paging.PagingSource
import com.norrirel.core.database.dao.crm.ContactDao
import com.norrirel.core.database.models.ContactDBItemModel
import com.norrirel.core.database.models.ContactItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Forwards each call to ContactDao. Only updateContact changes an argument on the way.
 */
class ContactDataBaseRepository @Inject constructor(
    private val сontactDao: ContactDao
) {
    suspend fun saveContacts(workspaceId: Long, contacts: List<ContactItemEntity>?) =
        сontactDao.saveContacts(workspaceId, contacts)

    suspend fun upsertContact(contact: ContactItemEntity?) = contact?.let { сontactDao.upsertContact(it) }

    suspend fun upsertContacts(contacts: List<ContactItemEntity>?) =
        contacts?.let { сontactDao.upsertContacts(it) }

    suspend fun getMaxPageContacts(workspaceId: Long) = сontactDao.getMaxPageContacts(workspaceId)

    suspend fun saveContact(workspaceId: Long, contact: ContactItemEntity?) =
        сontactDao.saveContact(workspaceId, contact)

    suspend fun getLocalContact(contactId: String?, workspaceId: Long) =
        сontactDao.getLocalContact(contactId, workspaceId)

    fun getContact(contactId: String, workspaceId: Long): Flow<ContactDBItemModel?> =
        сontactDao.getContact(contactId, workspaceId)

    fun getContacts(workspaceId: Long): Flow<List<ContactItemEntity>> =
        сontactDao.getContacts(workspaceId)

    /**
     * Paging never reuses an invalidated PagingSource. Request a new one for each load instead of
     * keeping this instance.
     */
    fun pagingContacts(workspaceId: Long): PagingSource<Int, ContactDBItemModel> =
        сontactDao.pagingContacts(workspaceId)

    /**
     * Null name parts are passed to the DAO as empty strings, never as null. For example, a null
     * middleName becomes "". contactId is passed on unchanged, null included.
     */
    suspend fun updateContact(
        workspaceId: Long,
        contactId: String?,
        firstName: String?,
        lastName: String?,
        middleName: String?
    ) = сontactDao.updateContact(
        workspaceId, contactId, firstName ?: "",
        lastName ?: "", middleName ?: ""
    )

    suspend fun deleteContactsByWorkspaceId(workspaceId: Long) =
        сontactDao.deleteContactsByWorkspaceId(workspaceId)

    suspend fun deleteContact(contactId: String?, workspaceId: Long) =
        сontactDao.deleteContact(contactId, workspaceId)
}
