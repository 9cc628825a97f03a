/*
 * Defines the contact contract in two halves: local reads (a single contact, a full list, paging
 * and search paging) and remote operations. The remote operations create, update and delete a
 * contact, link organizations, and manage the contact's phones and emails. Local lookups return
 * nullable models, Flow streams or PagingData. Every remote call returns BaseResult<Boolean>.
 */
package com.norrirel.domain.repository.crm

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import kotlinx.coroutines.flow.Flow

interface ContactManagerRepository {
    /// Контакты
    // Локально

    suspend fun getLocalContact(contactId: String, workspaceId: Long): ContactItemModel?

    /**
     * The result may be null, like the getLocalContact suspend lookup.
     */
    fun getContact(contactId: String, workspaceId: Long): Flow<ContactItemModel?>

    /**
     * Returns the whole list for a workspace as one Flow, unlike the paged variants below.
     */
    fun getContacts(workspaceId: Long): Flow<List<ContactItemModel>>

    fun getPagingContacts(workspaceId: Long): Flow<PagingData<ContactItemModel>>

    /**
     * Same element type as getPagingContacts, filtered by the search string.
     */
    fun searchPagingContacts(search: String, workspaceId: Long): Flow<PagingData<ContactItemModel>>

    /**
     * Takes models directly rather than a result wrapper, so it returns nothing to check.
     */
    suspend fun upsertContacts(items: List<ContactItemModel>)

    // Удалённо
    suspend fun getRemoteContact(contactId: String, workspaceId: Long): BaseResult<Boolean>

    /**
     * Phones, emails and organization ids are lists and may be empty.
     */
    suspend fun createContact(
        workspaceId: Long,
        firstName: String,
        lastName: String,
        middleName: String,
        phones: List<String>,
        emails: List<String>,
        organizationIds: List<String>
    ): BaseResult<Boolean>

    /**
     * Parameter order here is workspaceId then contactId, the reverse of the local readers; the
     * differing types stop swapped arguments from compiling.
     */
    suspend fun deleteContact(workspaceId: Long, contactId: String): BaseResult<Boolean>

    /**
     * Names are nullable, while phones, emails and organizations are changed through their own
     * methods below.
     */
    suspend fun updateContact(
        workspaceId: Long,
        contactId: String,
        firstName: String?,
        lastName: String?,
        middleName: String?
    ): BaseResult<Boolean>

    /**
     * Takes the full OrganizationItemModel rather than just an id.
     */
    suspend fun attachOrganization(
        workspaceId: Long,
        contactId: String,
        organization: OrganizationItemModel
    ): BaseResult<Boolean>

    suspend fun detachOrganization(
        workspaceId: Long,
        contactId: String,
        organization: OrganizationItemModel
    ): BaseResult<Boolean>

    ///// Номера

    suspend fun changePhone(
        workspaceId: Long,
        contactId: String,
        phoneId: String,
        phoneValue: String
    ): BaseResult<Boolean>

    /**
     * Needs the phoneId, which a caller gets from an existing contact's phone entry.
     */
    suspend fun deletePhone(
        workspaceId: Long,
        contactId: String,
        phoneId: String
    ): BaseResult<Boolean>

    /**
     * Creates from a raw value, so there is no id yet to pass.
     */
    suspend fun createPhone(
        workspaceId: Long,
        contactId: String,
        value: String
    ): BaseResult<Boolean>

    /// Email

    suspend fun changeEmail(
        workspaceId: Long,
        contactId: String,
        emailId: String,
        emailValue: String
    ): BaseResult<Boolean>

    /**
     * Mirrors deletePhone, keyed by emailId.
     */
    suspend fun deleteEmail(
        workspaceId: Long,
        contactId: String,
        emailId: String
    ): BaseResult<Boolean>

    /**
     * Mirrors createPhone for emails.
     */
    suspend fun createEmail(
        workspaceId: Long,
        contactId: String,
        value: String
    ): BaseResult<Boolean>
}
