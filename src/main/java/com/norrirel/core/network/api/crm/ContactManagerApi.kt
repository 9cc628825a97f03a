/*
 * Retrofit endpoints for CRM contacts in a workspace: listing and searching, reading, creating,
 * updating and deleting a contact, managing its phone numbers and email addresses as child
 * resources, and linking contacts to an organization. Whole-contact and organization-link bodies
 * arrive as RequestBody objects built by the caller. Phones and emails each travel as a single
 * form field.
 */
package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.contacts.ContactResponse
import com.norrirel.core.network.models.crm.contacts.ContactsResponse
import com.norrirel.core.network.models.crm.contacts.EmailResponse
import com.norrirel.core.network.models.crm.contacts.PhoneResponse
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

interface ContactManagerApi {
    @GET("mobile/v2/ws/{workspaceId}/crm/contacts")
    suspend fun getContacts(
        @Path("workspaceId") workspaceId: Long?
    ): Response<ContactsResponse>

    /**
     * This uses the same endpoint as getContacts, and null query values are left out. So
     * searchContact(5, "ann", 20, null) requests mobile/v2/ws/5/crm/contacts?search=ann&limit=20,
     * and all-null arguments give the plain list.
     */
    @GET("mobile/v2/ws/{workspaceId}/crm/contacts")
    suspend fun searchContact(
        @Path("workspaceId") workspaceId: Long?,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Response<ContactsResponse>

    /**
     * Every nullable path id in this interface, such as contactId, must be non-null at call time.
     * Retrofit throws IllegalArgumentException while building the request if a path value is null.
     */
    @GET("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}")
    suspend fun getContact(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?
    ): Response<ContactResponse>

    @POST("mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/contacts")
    suspend fun attachOrganization(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String?,
        @Body body: RequestBody?
    ): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "mobile/v2/ws/{workspaceId}/crm/organizations/{organizationId}/contacts", hasBody = true)
    suspend fun detachOrganization(
        @Path("workspaceId") workspaceId: Long,
        @Path("organizationId") organizationId: String?,
        @Body body: RequestBody?
    ): Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/crm/contacts")
    suspend fun createContact(
        @Path("workspaceId") workspaceId: Long?,
        @Body body: RequestBody?
    ): Response<ContactResponse>

    /**
     * A null phone is omitted from the form, so the request then carries an empty form body; the
     * same holds for the email calls below.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}/phones")
    suspend fun createPhone(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Field("phone") phone: String?
    ): Response<PhoneResponse>

    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}/phones/{phoneId}")
    suspend fun updatePhone(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Path("phoneId") phoneId: String?,
        @Field("phone") phone: String?
    ): Response<PhoneResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}/phones/{phoneId}")
    suspend fun deletePhone(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Path("phoneId") phoneId: String?
    ): Response<BaseResponse>


    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}/emails")
    suspend fun createEmail(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Field("email") email: String?
    ): Response<EmailResponse>

    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}/emails/{emailId}")
    suspend fun updateEmail(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Path("emailId") emailId: String?,
        @Field("email") email: String?
    ): Response<EmailResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}/emails/{emailId}")
    suspend fun deleteEmail(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Path("emailId") emailId: String?
    ): Response<BaseResponse>

    @PUT("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}")
    suspend fun updateContact(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?,
        @Body body: RequestBody?
    ): Response<ContactResponse>

    /**
     * The contact itself is deleted through the same path as getContact and updateContact,
     * differing only by HTTP method.
     */
    @DELETE("mobile/v2/ws/{workspaceId}/crm/contacts/{contactId}")
    suspend fun deleteContact(
        @Path("workspaceId") workspaceId: Long,
        @Path("contactId") contactId: String?
    ): Response<BaseResponse>

}
