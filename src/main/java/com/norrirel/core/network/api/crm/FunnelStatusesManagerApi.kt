/*
 * Retrofit calls for the statuses of a CRM funnel: listing and creating them under a funnel, and
 * renaming, deleting and reordering a single status by its own id. Listing and creating go through
 * the funnel's path, and the other calls through crm/statuses/{statusId}. A null id in any path
 * makes Retrofit throw before the request is sent.
 */
package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.statuses.FunnelStatusResponse
import com.norrirel.core.network.models.crm.statuses.FunnelStatusesResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FunnelStatusesManagerApi {
    @GET("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}/statuses")
    suspend fun getFunnelStatuses(
        @Path("workspaceId") workspaceId: Long?,
        @Path("funnelId") funnelId: String?
    ): Response<FunnelStatusesResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}/statuses")
    suspend fun createFunnelStatus(
        @Path("workspaceId") workspaceId: Long?,
        @Path("funnelId") funnelId: String?,
        @Field("name") name: String?
    ): Response<FunnelStatusResponse>

    /**
     * Only the name field is sent; a null name leaves an empty form body.
     */
    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/crm/statuses/{statusId}")
    suspend fun updateFunnelStatus(
        @Path("workspaceId") workspaceId: Long?,
        @Path("statusId") statusId: String?,
        @Field("name") name: String?
    ): Response<FunnelStatusResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/statuses/{statusId}")
    suspend fun deleteFunnelStatus(
        @Path("workspaceId") workspaceId: Long?,
        @Path("statusId") statusId: String?
    ): Response<BaseResponse>

    /**
     * previousStatusId is the only form field; when it is null the field is dropped and the form
     * body is empty.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/statuses/{statusId}/move")
    suspend fun changePositionFunnelStatus(
        @Path("workspaceId") workspaceId: Long?,
        @Path("statusId") statusId: String,
        @Field("previousStatusId") previousStatusId: String?
    ): Response<BaseResponse>
}
