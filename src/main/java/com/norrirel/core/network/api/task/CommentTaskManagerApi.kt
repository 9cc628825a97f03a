/*
 * Suspend Retrofit endpoints for task comments, mirroring the deal comment calls with taskId in
 * place of dealId. Create and reaction send form fields, and edit sends a caller-built
 * RequestBody.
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

interface CommentTaskManagerApi {

    /**
     * Both parentId and text are nullable. Each null is left out of the form, so with both null
     * the body is empty.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/comments")
    @FormUrlEncoded
    suspend fun createCommentTask(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Field("parentId") parentId: Long?,
        @Field("text") text: String?
    ): Response<CommentResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/comments/{commentId}")
    suspend fun deleteCommentTask(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Path("commentId") commentId: Long,
    ): Response<BaseResponse>

    /**
     * taskId is nullable in the signature, yet Retrofit throws if it or workspaceId is null,
     * because path values are required.
     */
    @PUT("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/comments/{commentId}")
    suspend fun updateCommentTask(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long?,
        @Path("commentId") commentId: Long,
        @Body body: RequestBody
    ): Response<BaseResponse>

    /**
     * A null reactionId leaves out the type field entirely.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/comments/{commentId}/reaction")
    @FormUrlEncoded
    suspend fun toogleReaction(
        @Path("workspaceId") workspaceId: Long,
        @Path("taskId") taskId: Long,
        @Path("commentId") commentId: Long,
        @Field("type") reactionId: String?
    ): Response<BaseResponse>
}
