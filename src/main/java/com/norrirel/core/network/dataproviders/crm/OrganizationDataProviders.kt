/*
 * Forwards organization requests for a workspace to the injected OrganizationManagerApi:
 * searching, creating, reading, updating and deleting organizations, managing their emails, phones
 * and addresses, and attaching or detaching contacts. Each suspend method passes its arguments
 * unchanged to the matching API call inside safeApiCall, inherited from BaseRepo, and returns that
 * BaseResult typed by the response model. Apart from the API service, the class keeps no state of
 * its own.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.OrganizationManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.core.network.models.crm.contacts.PhoneResponse
import com.norrirel.core.network.models.crm.organization.AddressResponse
import com.norrirel.core.network.models.crm.organization.OrganizationResponse
import com.norrirel.core.network.models.crm.organization.OrganizationsResponse
import com.norrirel.core.network.utils.BaseRepo
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The class adds no caching, validation or mapping. Any change to an OrganizationManagerApi
 * signature must therefore be mirrored in the matching method here.
 */
class OrganizationDataProviders @Inject constructor(private val apiService: OrganizationManagerApi): BaseRepo() {

    // 1. Organization

    suspend fun searchOrganization(
        workspaceId: Long?,
        search: String?,
        limit: Int?,
        page: Int?
    ): BaseResult<OrganizationsResponse> {
        // All four arguments are nullable and are passed through as is. No default limit or page
        // is chosen here, so how null is treated is left to the API service.
        return safeApiCall {
            apiService.searchOrganization(
                workspaceId,
                search,
                limit,
                page
            )
        }
    }

    suspend fun createOrganization(
        workspaceId: Long,
        body: RequestBody
    ): BaseResult<OrganizationResponse> {
        // The body is a RequestBody that the caller has already built, so its content and media
        // type are decided by the caller rather than here.
        return safeApiCall {
            apiService.createOrganization(
                workspaceId,
                body
            )
        }
    }

    suspend fun updateOrganization(
        workspaceId: Long,
        organizationId: String,
        body: RequestBody,
    ): BaseResult<OrganizationResponse> {
        // This uses the same caller-built RequestBody as createOrganization, with organizationId
        // added to select the record to update.
        return safeApiCall {
            apiService.updateOrganization(
                workspaceId,
                organizationId,
                body
            )
        }
    }

    /**
     * Unlike every other method here, this signature takes organizationId before workspaceId.
     * Callers using positional arguments must follow this order.
     */
    suspend fun getOrganization(
        organizationId: String,
        workspaceId: Long,
    ): BaseResult<OrganizationResponse> {
        // The arguments are swapped back into the workspace-first order used by every other API
        // call in this class.
        return safeApiCall { apiService.getOrganization(workspaceId, organizationId) }
    }

    suspend fun deleteOrganization(
        workspaceId: Long,
        organizationId: String
    ): BaseResult<BaseResponse> {
        // Like the other deletes, this returns a plain BaseResponse rather than a model of the
        // removed organization.
        return safeApiCall {
            apiService.deleteOrganization(
                workspaceId,
                organizationId
            )
        }
    }

    //2. Emails

    suspend fun createEmail(
        workspaceId: Long,
        organizationId: String,
        email: String,
    ): BaseResult<EmailResponse> {
        // Emails belong to an organization, so both ids are required. The address itself is sent
        // as a plain String, not a RequestBody.
        return safeApiCall {
            apiService.createEmail(
                workspaceId,
                organizationId,
                email
            )
        }
    }

    suspend fun updateEmail(
        workspaceId: Long,
        organizationId: String,
        emailId: String,
        email: String,
    ): BaseResult<EmailResponse> {
        // The emailId selects which of the organization's emails is sent the new String value.
        return safeApiCall {
            apiService.updateEmail(
                workspaceId,
                organizationId,
                emailId,
                email
            )
        }
    }

    suspend fun deleteEmail(
        workspaceId: Long,
        organizationId: String,
        emailId: String,
    ): BaseResult<BaseResponse> {
        // A plain BaseResponse is returned, carrying no EmailResponse.
        return safeApiCall {
            apiService.deleteEmail(
                workspaceId,
                organizationId,
                emailId
            )
        }
    }

    // Phones
    suspend fun createPhone(
        workspaceId: Long,
        organizationId: String,
        phone: String,
    ): BaseResult<PhoneResponse> {
        // Phones follow the same String-valued pattern as emails, scoped by workspaceId and
        // organizationId.
        return safeApiCall { apiService.createPhone(workspaceId, organizationId, phone) }
    }

    suspend fun updatePhone(
        workspaceId: Long,
        organizationId: String,
        phoneId: String,
        phone: String,
    ): BaseResult<PhoneResponse> {
        // The phoneId selects the entry within the organization that receives the new phone
        // String.
        return safeApiCall {
            apiService.updatePhone(
                workspaceId,
                organizationId,
                phoneId,
                phone
            )
        }
    }

    suspend fun deletePhone(
        workspaceId: Long,
        organizationId: String,
        phoneId: String,
    ): BaseResult<BaseResponse> {
        return safeApiCall {
            apiService.deletePhone(
                workspaceId,
                organizationId,
                phoneId
            )
        }
    }


    // Address

    suspend fun createAddress(
        workspaceId: Long,
        organizationId: String,
        address: String,
    ): BaseResult<AddressResponse> {
        // Addresses are also sent as a single String rather than as structured fields or a
        // RequestBody.
        return safeApiCall {
            apiService.createAddress(
                workspaceId,
                organizationId,
                address
            )
        }
    }

    suspend fun updateAddress(
        workspaceId: Long,
        organizationId: String,
        addressId: String,
        address: String,
    ): BaseResult<AddressResponse> {
        // The addressId selects the entry that receives the new address String.
        return safeApiCall {
            apiService.updateAddress(
                workspaceId,
                organizationId,
                addressId,
                address
            )
        }
    }

    suspend fun deleteAddress(
        workspaceId: Long,
        organizationId: String,
        addressId: String,
    ): BaseResult<BaseResponse> {
        return safeApiCall {
            apiService.deleteAddress(
                workspaceId,
                organizationId,
                addressId
            )
        }
    }

    // Contact

    suspend fun attachContact(
        workspaceId: Long,
        organizationId: String,
        body: RequestBody,
    ): BaseResult<BaseResponse> {
        // The contacts to attach are described only by the caller-built RequestBody, not by a
        // parameter here, and the result is a bare BaseResponse.
        return safeApiCall {
            apiService.attachContact(
                workspaceId,
                organizationId,
                body
            )
        }
    }

    suspend fun detachContact(
        workspaceId: Long,
        organizationId: String,
        body: RequestBody,
    ): BaseResult<BaseResponse> {
        // This mirrors attachContact, using the same RequestBody contract and a BaseResponse
        // result.
        return safeApiCall {
            apiService.detachContact(
                workspaceId,
                organizationId,
                body
            )
        }
    }
}
