/*
 * Suspend Retrofit endpoints for portfolios: fetching the hierarchy, deleting, creating and moving
 * items. Create and move send form fields, and null ids are dropped from them, so createPortfolio
 * with a null portfolioId sends only title.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.portfolio.PortfolioResponse
import com.norrirel.core.network.models.task.portfolio.PortfoliosHierarchyResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PortfolioManagerApi {

    /**
     * A null workspaceId makes Retrofit throw before any request is made.
     */
    @GET("mobile/v2/ws/{workspaceId}/tm/portfolios/hierarchy")
    suspend fun getPortfolios(
        @Path("workspaceId") workspaceId: Long?
    ): Response<PortfoliosHierarchyResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/tm/portfolios/{portfolioId}")
    suspend fun deletePortfolio(
        @Path("workspaceId") workspaceId: Long,
        @Path("portfolioId") portfolioId: Long
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/portfolios")
    suspend fun createPortfolio(
        @Path("workspaceId") workspaceId: Long?,
        @Field("portfolioId") portfolioId: Long?,
        @Field("title") title: String
    ): Response<PortfolioResponse>

    /**
     * Sends up to five form fields. A null targetId or placeId is left out while the type strings
     * are always sent, so the request can then carry a type without its id.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/portfolios/move")
    suspend fun moveFolderAndProject(
        @Path("workspaceId") workspaceId: Long?,
        @Field("targetId") targetId: Long?,
        @Field("targetType") targetType: String,
        @Field("placeId") placeId: Long?,
        @Field("placeType") placeType: String,
        @Field("direction") direction: String
    ): Response<BaseResponse>
}
