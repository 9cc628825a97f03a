/*
 * Wraps each contact-related call on the injected ContactManagerApi in safeApiCall, inherited from
 * BaseRepo, so callers get a BaseResult rather than the raw API response. Every method is a
 * suspend one-liner that forwards its arguments to the API method of the same name. Only
 * getContact reorders them on the way through. The class holds no state besides the API reference,
 * so its methods do not depend on one another or on call order.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.ContactManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.contacts.ContactResponse
import com.norrirel.core.network.models.crm.contacts.ContactsResponse
import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.core.network.models.crm.contacts.PhoneResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * The API instance comes from constructor injection via javax.inject, so this class never creates
 * it.
 */
class ContactDataProviders @Inject constructor(
    private val apiService: ContactManagerApi,
) : BaseRepo() {
    /**
     * All four search parameters are nullable and forwarded unchanged; no defaults are applied
     * here.
     */
    suspend fun searchContacts(
        workspaceId: Long?,
        search: String?,
        limit: Int?,
        page: Int?,
    ): BaseResult<ContactsResponse> =
        safeApiCall { apiService.searchContact(workspaceId, search, limit, page) }

    /**
     * The body is an already built OkHttp RequestBody; this class neither builds nor inspects it.
     */
    suspend fun createContact(
        workspaceId: Long,
        body: RequestBody?,
    ): BaseResult<ContactResponse> =
        safeApiCall { apiService.createContact(workspaceId, body) }

    suspend fun updateContact(
        workspaceId: Long,
        contactId: String?,
        body: RequestBody?,
    ): BaseResult<ContactResponse> =
        safeApiCall { apiService.updateContact(workspaceId, contactId, body) }

    /**
     * The email and phone methods share one pattern: the workspace and contact IDs identify the
     * owner, and the update and delete variants add the child email or phone ID.
     */
    suspend fun createEmail(
        workspaceId: Long,
        contactId: String?,
        email: String?,
    ): BaseResult<EmailResponse> =
        safeApiCall { apiService.createEmail(workspaceId, contactId, email) }

    suspend fun updateEmail(
        workspaceId: Long,
        contactId: String?,
        emailId: String?,
        email: String?,
    ): BaseResult<EmailResponse> =
        safeApiCall { apiService.updateEmail(workspaceId, contactId, emailId, email) }

    suspend fun deleteEmail(
        workspaceId: Long,
        contactId: String?,
        emailId: String?,
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.deleteEmail(workspaceId, contactId, emailId) }

    suspend fun createPhone(
        workspaceId: Long,
        contactId: String?,
        phone: String?,
    ): BaseResult<PhoneResponse> =
        safeApiCall { apiService.createPhone(workspaceId, contactId, phone) }

    suspend fun updatePhone(
        workspaceId: Long,
        contactId: String?,
        phoneId: String?,
        phone: String?,
    ): BaseResult<PhoneResponse> =
        safeApiCall { apiService.updatePhone(workspaceId, contactId, phoneId, phone) }

    suspend fun deletePhone(
        workspaceId: Long,
        contactId: String?,
        phoneId: String?,
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.deletePhone(workspaceId, contactId, phoneId) }

    /**
     * Attach and detach take identical parameter types, so the compiler would not catch a call to
     * the wrong one.
     */
    suspend fun attachOrganization(
        workspaceId: Long,
        organizationId: String?,
        body: RequestBody?,
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.attachOrganization(workspaceId, organizationId, body) }

    suspend fun detachOrganization(
        workspaceId: Long,
        organizationId: String?,
        body: RequestBody?,
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachOrganization(workspaceId, organizationId, body) }

    /**
     * The parameter order differs from the API's. For example, getContact("c1", 7) calls
     * apiService.getContact(7, "c1").
     */
    suspend fun getContact(contactId: String?, workspaceId: Long): BaseResult<ContactResponse> = safeApiCall {
        apiService.getContact(
            workspaceId, contactId
        )
    }

    /**
     * Unlike getContact, workspaceId comes first here, in the same order as the API call.
     */
    suspend fun deleteContact(workspaceId: Long, contactId: String?): BaseResult<BaseResponse> = safeApiCall {
        apiService.deleteContact(
            workspaceId, contactId
        )
    }
}
