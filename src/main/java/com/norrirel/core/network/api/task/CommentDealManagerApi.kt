/*
 * Suspend Retrofit endpoints for comments on a deal: create, delete, edit and toggle a reaction,
 * all addressed by workspace and deal path segments. Edit takes a prebuilt RequestBody, whereas
 * create and reaction send form fields.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.comment.CommentResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommentDealManagerApi {

    /**
     * A null parentId is omitted from the form, so only text is sent. A null workspaceId instead
     * makes Retrofit throw before the request.
     */
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/comments")
    @FormUrlEncoded
    suspend fun createComment(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Field("parentId") parentId: Long?,
        @Field("text") text: String
    ): Response<CommentResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/comments/{commentId}")
    suspend fun deleteComment(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Path("commentId") commentId: Long,
    ): Response<BaseResponse>

    /**
     * Returns BaseResponse rather than CommentResponse, so the edited comment is not read back
     * from this call.
     */
    @PUT("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/comments/{commentId}")
    suspend fun updateCommentDeal(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Path("commentId") commentId: Long,
        @Body body: RequestBody
    ): Response<BaseResponse>

    /**
     * The reactionId argument is sent under the form name type.
     */
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/comments/{commentId}/reaction")
    @FormUrlEncoded
    suspend fun toogleReaction(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Path("commentId") commentId: Long,
        @Field("type") reactionId: String,
    ): Response<BaseResponse>
}
