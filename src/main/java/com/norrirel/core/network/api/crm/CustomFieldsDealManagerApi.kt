package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Sets the value of a deal's custom field, or approves or disapproves it, with each call addressed
 * by workspace, deal and field ids. All three calls share one URL prefix and return a BaseResponse
 * wrapped in a Retrofit Response.
 */
interface CustomFieldsDealManagerApi {

    @PUT("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/custom-fields/{fieldId}")
    suspend fun updateCustomFieldValue(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Path("fieldId") fieldId: String,
        @Body body: RequestBody
    ): Response<BaseResponse>

    /**
     * Approve and disapprove send no body; the action is carried by the last path segment.
     */
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/custom-fields/{fieldId}/approve")
    suspend fun approveCustomFieldValue(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Path("fieldId") fieldId: String
    ): Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/custom-fields/{fieldId}/disapprove")
    suspend fun disapproveCustomFieldValue(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Path("fieldId") fieldId: String
    ): Response<BaseResponse>
}
