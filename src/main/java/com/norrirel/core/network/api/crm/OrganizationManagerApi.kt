/*
 * Declares the Retrofit suspend endpoints for a workspace's CRM organizations. They cover listing
 * and search, create, read, update and delete of one organization, linking contacts, and adding,
 * editing or removing its phones, emails and addresses. Every path is scoped by workspaceId, and
 * the nested ones also by organizationId, so a caller needs both ids before touching contacts or
 * contact details. Each call returns a Retrofit Response, so HTTP error codes come back as
 * unsuccessful responses rather than exceptions, and callers must check isSuccessful themselves.
 */
package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.core.network.models.crm.contacts.PhoneResponse
import com.norrirel.core.network.models.crm.organization.AddressResponse
import com.norrirel.core.network.models.crm.organization.OrganizationResponse
import com.norrirel.core.network.models.crm.organization.OrganizationsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrganizationManagerApi {

    /**
     * The body is a caller-built RequestBody, so its content and content type are the caller's
     * choice. workspaceId is nullable in the signature, but Retrofit rejects a null path value
     * with an IllegalArgumentException before any request is sent.
     */
    @POST("mobile/v2/ws/{workspaceId}/crm/organizations")
    suspend fun createOrganization(
        @Path("workspaceId") workspaceId: Long?,
        @Body body: RequestBody,
    ): Response<OrganizationResponse>

    @GET("mobile/v2/ws/{workspaceId}/crm/organizations")
    suspend fun getOrganizations(
        @Path("workspaceId") workspaceId: Long?,
    ): Response<OrganizationsResponse>

    /**
     * Uses the same path as getOrganizations. Retrofit drops any query parameter whose value is
     * null, so passing all three as null sends the same request as getOrganizations. For example,
     * search "abc", limit 20 and page 2 yields ?search=abc&limit=20&page=2.
     */
    @GET("mobile/v2/ws/{workspaceId}/crm/organizations")
    suspend fun searchOrganization(
        @Path("workspaceId") workspaceId: Long?,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): Response<OrganizationsResponse>

    @GET("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}")
    suspend fun getOrganization(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
    ): Response<OrganizationResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}")
    suspend fun deleteOrganization(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
    ): Response<BaseResponse>

    /**
     * Sends a caller-built body and gets back the same OrganizationResponse type that create and
     * get return, so the updated organization can replace the cached one.
     */
    @PUT("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}")
    suspend fun updateOrganization(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Body body: RequestBody
    ): Response<OrganizationResponse>

    /**
     * Which contacts to link is carried entirely by the caller-built body; only a generic
     * BaseResponse comes back.
     */
    @POST("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/contacts")
    suspend fun attachContact(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Body body: RequestBody
    ): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/contacts", hasBody = true)
    suspend fun detachContact(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Body body: RequestBody
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/phones")
    suspend fun createPhone(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Field("phone") phone: String
    ): Response<PhoneResponse>

    /**
     * phoneId selects an existing phone under this organization, and the form field carries its
     * new value; the response returns the phone as createPhone does.
     */
    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/phones/{phoneId}")
    suspend fun updatePhone(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Path("phoneId") phoneId: String,
        @Field("phone") phone: String
    ): Response<PhoneResponse>


    @DELETE("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/phones/{phoneId}")
    suspend fun deletePhone(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Path("phoneId") phoneId: String
    ): Response<BaseResponse>

    /**
     * Form-encoded like createPhone, with the value sent as the email field.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/emails")
    suspend fun createEmail(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Field("email") email: String
    ): Response<EmailResponse>

    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/emails/{emailId}")
    suspend fun updateEmail(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Path("emailId") emailId: String,
        @Field("email") email: String
    ): Response<EmailResponse>


    @DELETE("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/emails/{emailId}")
    suspend fun deleteEmail(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Path("emailId") emailId: String
    ): Response<BaseResponse>

    /**
     * Form-encoded like createPhone, with the whole address sent as a single address string field.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/addresses")
    suspend fun createAddress(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Field("address") address: String
    ): Response<AddressResponse>

    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/addresses/{addressId}")
    suspend fun updateAddress(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Path("addressId") addressId: String,
        @Field("address") address: String
    ): Response<AddressResponse>


    @DELETE("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/addresses/{addressId}")
    suspend fun deleteAddress(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String,
        @Path("addressId") addressId: String
    ): Response<BaseResponse>
}
