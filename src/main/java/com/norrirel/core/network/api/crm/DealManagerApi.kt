/*
 * Retrofit calls for CRM deals: searching, reading a deal, listing the deals of a funnel status,
 * creating one under a status, editing, deleting, moving it between statuses and funnels, and
 * linking assignees, tasks, contacts, organizations and tags to it. Depending on the call, data
 * reaches the server as single form fields, field maps or RequestBody objects built by the caller.
 * Several calls add an Accept: application/json header to ask for JSON replies.
 */
package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.deal.CreateDealResponse
import com.norrirel.core.network.models.crm.deal.DealResponse
import com.norrirel.core.network.models.crm.deal.DealsResponse
import com.norrirel.core.network.models.crm.deal.DealsSearchResponse
import com.norrirel.core.network.models.task.tasks.TaskResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DealManagerApi {

    /**
     * limit and offset are non-null and always sent; only a null search is dropped. For example,
     * searchDeals(3, 20, 40, null) requests mobile/v2/ws/3/search/crm/deals?limit=20&offset=40.
     */
    @GET("mobile/v2/ws/{workspaceId}/search/crm/deals")
    suspend fun searchDeals(
        @Path("workspaceId") workspaceId: Long?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?
    ): Response<DealsSearchResponse>

    @GET("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}")
    suspend fun getDeal(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String
    ): Response<DealResponse>

    /**
     * Each map entry becomes a query parameter. Retrofit throws if any value in the map is null,
     * so callers must drop null entries first despite the String? type.
     */
    @GET("mobile/v2/ws/{workspaceId}/crm/statuses/{statusId}/deals")
    suspend fun getDealsByStatusFunnel(
        @Path("workspaceId") workspaceId: Long,
        @Path("statusId") statusId: String,
        @QueryMap params: Map<String, String?>
    ): Response<DealsResponse>

    @Headers("Accept: application/json")
    @POST("mobile/v2/ws/{workspaceId}/crm/statuses/{statusId}/deals")
    suspend fun createDeal(
        @Path("workspaceId") workspaceId: Long,
        @Path("statusId") statusId: String,
        @Body body: RequestBody
    ): Response<CreateDealResponse>

    /**
     * Each map entry is sent as a form field using the value's string form. For example, name "Q3"
     * and price 100 are sent as name=Q3&price=100.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @PATCH("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}")
    suspend fun updateDeal(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @FieldMap params: HashMap<String, Any>
    ): Response<BaseResponse>

    /**
     * This uses the same URL and method as updateDeal, but the body is a RequestBody built by the
     * caller instead of form fields.
     */
    @Headers("Accept: application/json")
    @PATCH("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}")
    suspend fun updateContentDescription(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Body body: RequestBody
    ): Response<BaseResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}")
    suspend fun deleteDeal(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String
    ): Response<BaseResponse>

    /**
     * Retrofit binds path values by name, so dealId coming before workspaceId in the parameter
     * list has no effect on the URL. previousDealId is left out of the form when null.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/move")
    suspend fun changeDealStatus(
        @Path("dealId") dealId: String,
        @Path("workspaceId") workspaceId: Long,
        @Field("statusId") statusId: String?,
        @Field("previousDealId") previousDealId: String?
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/assignees")
    suspend fun attachAssignee(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String?,
        @Field("assigneeId") assigneeId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/assignees", hasBody = true)
    suspend fun detachAssignee(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String?,
        @Field("assigneeId") assigneeId: String
    ): Response<BaseResponse>

    /**
     * As with changeDealStatus, parameter order does not matter here; each map entry becomes one
     * form field of the new task.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/tasks")
    suspend fun createTaskForDeal(
        @Path("dealId") dealId: String,
        @Path("workspaceId") workspaceId: Long,
        @FieldMap params: HashMap<String, String>
    ): Response<TaskResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/contacts")
    suspend fun attachContactByDeal(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Field("contactId") contactId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @HTTP(path = "mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/contacts", method = "DELETE", hasBody = true)
    suspend fun detachContactByDeal(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Field("contactId") contactId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/organizations")
    suspend fun attachOrganizationByDeal(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Field("organizationId") organizationId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @HTTP(path = "mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/organizations", method = "DELETE", hasBody = true)
    suspend fun detachOrganizationByDeal(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Field("organizationId") organizationId: String
    ): Response<BaseResponse>

    /**
     * Attaching sends the tag id as a single form field, while detachTagByDeal below expects the
     * caller to build the whole body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/tags")
    suspend fun attachTagByDeal(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Field("tag") tag: Long
    ): Response<BaseResponse>

    @HTTP(path = "mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/tags", method = "DELETE", hasBody = true)
    @Headers("Accept: application/json")
    suspend fun detachTagByDeal(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Body body: RequestBody
    ): Response<BaseResponse>

    /**
     * The reply is decoded into a generic map instead of a typed model, so callers read its keys
     * directly.
     */
    @PUT("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/funnel")
    suspend fun updateFunnelByDealId(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Body body: RequestBody
    ): Response<Map<String, Any>>

    /**
     * This changes the status through PUT with a body built by the caller, unlike
     * changeDealStatus, which posts form fields to the move endpoint.
     */
    @PUT("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/status")
    suspend fun updateStatusByDealId(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Body body: RequestBody
    ): Response<BaseResponse>
}
