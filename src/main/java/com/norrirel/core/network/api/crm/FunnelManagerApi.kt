/*
 * Retrofit endpoints for CRM funnels in a workspace: listing and searching, creating one with a
 * name and currency id, updating, deleting, bookmarking, uploading an avatar and setting the
 * team's default permission. Creation and permission changes use form fields. Update and avatar
 * upload take a RequestBody built by the caller, which Retrofit rejects if null.
 */
package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.crm.funnel.CreateFunnelResponse
import com.norrirel.core.network.models.crm.funnel.FunnelResponse
import com.norrirel.core.network.models.crm.funnel.FunnelsResponse
import com.norrirel.core.network.models.crm.funnel.FunnelsSearchResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FunnelManagerApi {
    @GET("mobile/v2/ws/{workspaceId}/crm/funnels")
    suspend fun getFunnels(
        @Path("workspaceId") workspaceId: Long?
    ): Response<FunnelsResponse>

    /**
     * limit and offset are always sent; a null search is simply left out of the query.
     */
    @GET("mobile/v2/ws/{workspaceId}/search/crm/funnels")
    suspend fun searchFunnels(
        @Path("workspaceId") workspaceId: Long?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Response<FunnelsSearchResponse>

    /**
     * A null name or currencyId is omitted from the form, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/funnels")
    suspend fun createFunnel(
        @Path("workspaceId") workspaceId: Long?,
        @Field("name") name: String?,
        @Field("currencyId") currencyId: Int?
    ): Response<CreateFunnelResponse>

    @PUT("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}")
    suspend fun updateFunnel(
        @Path("workspaceId") workspaceId: Long,
        @Path("funnelId") funnelId: String?,
        @Body body: RequestBody?
    ): Response<FunnelResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}")
    suspend fun deleteFunnel(
        @Path("workspaceId") workspaceId: Long,
        @Path("funnelId") funnelId: String?
    ): Response<BaseResponse>


    /**
     * No body is sent. Path values bind by name, so funnelId listed first still fills its own URL
     * segment.
     */
    @POST("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}/bookmark")
    suspend fun bookmarkFunnel(
        @Path("funnelId") funnelId: String?,
        @Path("workspaceId") workspaceId: Long?
    ): Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}/avatar")
    suspend fun uploadAvatarFunnel(
        @Path("workspaceId") workspaceId: Long?,
        @Path("funnelId") funnelId: String?,
        @Body body: RequestBody?
    ): Response<AvatarResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/funnels/{funnelId}/team/default-permission")
    suspend fun changeDefaultPermission(
        @Path("workspaceId") workspaceId: Long,
        @Path("funnelId") funnelId: String,
        @Field("permission") permission: String
    ): Response<BaseResponse>
}
