/*
 * Retrofit endpoints for custom fields in a workspace and for the options inside one field. Every
 * path starts with the workspace id, and each field or option is addressed by its string id. Both
 * creating calls return typed bodies. The updates, deletes and transfer return only BaseResponse.
 * Each call yields the raw Response, so the caller must check the status code, because Retrofit
 * does not throw for an HTTP error.
 */
package com.norrirel.core.network.api.base

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.customFields.CustomFieldResponse
import com.norrirel.core.network.models.base.customFields.CustomFieldsResponse
import com.norrirel.core.network.models.base.customFields.OptionFieldResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomFieldManagerApi {

    @PUT("mobile/v3/ws/{workspaceId}/custom-fields/{fieldId}/options/{optionId}")
    suspend fun updateOptionCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Path("fieldId") fieldId: String?,
        @Path("optionId") optionId: String?,
        @Body body: RequestBody?
    ): Response<BaseResponse>

    @PUT("mobile/v3/ws/{workspaceId}/custom-fields/{fieldId}")
    suspend fun updateCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Path("fieldId") fieldId: String?,
        @Body body: RequestBody?
    ): Response<BaseResponse>

    /**
     * The new option is posted to the field's options collection, and the response is an
     * OptionFieldResponse rather than a BaseResponse.
     */
    @POST("mobile/v3/ws/{workspaceId}/custom-fields/{fieldId}/options")
    suspend fun createOptionCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Path("fieldId") fieldId: String?,
        @Body body: RequestBody?
    ): Response<OptionFieldResponse>

    /**
     * A single GET returns every custom field of the workspace. No paging parameters are sent.
     */
    @GET("mobile/v3/ws/{workspaceId}/custom-fields")
    suspend fun getAllCustomFields(@Path("workspaceId") workspaceId: Long?): Response<CustomFieldsResponse>

    @POST("mobile/v3/ws/{workspaceId}/custom-fields")
    suspend fun createCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Body body: RequestBody?
    ): Response<CustomFieldResponse>

    /**
     * This deletes the whole field. deleteOptionCustomField removes only one option under it.
     */
    @DELETE("mobile/v3/ws/{workspaceId}/custom-fields/{fieldId}")
    suspend fun deleteCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Path("fieldId") fieldId: String?
    ): Response<BaseResponse>

    @DELETE("mobile/v3/ws/{workspaceId}/custom-fields/{fieldId}/options/{optionId}")
    suspend fun deleteOptionCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Path("fieldId") fieldId: String?,
        @Path("optionId") optionId: String?
    ): Response<BaseResponse>

    /**
     * The target of the transfer travels only in the caller-built body, since the path names only
     * the source workspace and field.
     */
    @POST("mobile/v3/ws/{workspaceId}/custom-fields/{fieldId}/transfer")
    suspend fun transferCustomField(
        @Path("workspaceId") workspaceId: Long?,
        @Path("fieldId") fieldId: String?,
        @Body body: RequestBody?
    ): Response<BaseResponse>
}
