/*
 * Declares two form-encoded Retrofit calls that add or remove one user on a task board in a
 * workspace, each sending the user as the userId field and returning a BaseResponse whose HTTP
 * status the caller must check.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface TeamBoardManagerApi {

    /**
     * Although workspaceId is nullable here, Retrofit throws on a null path value.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/boards/{boardId}/invite")
    suspend fun inviteUserToBoard(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("boardId")
        boardId: Long,
        @Field("userId")
        userId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/boards/{boardId}/revoke")
    suspend fun revokeUserFromBoard(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("boardId")
        boardId: Long,
        @Field("userId")
        userId: String
    ): Response<BaseResponse>

}
