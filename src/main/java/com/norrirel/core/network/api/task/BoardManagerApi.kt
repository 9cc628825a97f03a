/*
 * Suspend Retrofit endpoints for boards in a workspace: listing, paged search, create, update,
 * delete and setting the default team permission. Create and update take a prebuilt RequestBody,
 * so its content type and encoding are fixed by whoever builds it, not by this interface.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.board.BoardResponse
import com.norrirel.core.network.models.task.board.BoardsResponse
import com.norrirel.core.network.models.task.board.BoardsSearchResponse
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

interface BoardManagerApi {

    @GET("mobile/v2/ws/{workspaceId}/tm/boards")
    suspend fun getBoardsByWorkspaceId(
        @Path("workspaceId") workspaceId: Long
    ): Response<BoardsResponse>

    /**
     * For example, limit 20 and offset 40 become ?limit=20&offset=40&search=... A null workspaceId
     * makes Retrofit throw before any request.
     */
    @GET("mobile/v2/ws/{workspaceId}/search/tm/boards")
    suspend fun  searchBoards(
        @Path("workspaceId") workspaceId: Long?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String
    ): Response<BoardsSearchResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/tm/boards/{boardId}")
    suspend fun deleteBoard(
        @Path("workspaceId") workspaceId: Long,
        @Path("boardId") boardId: Long
    ): Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/tm/boards")
    suspend fun createBoard(
        @Path("workspaceId") workspaceId: Long,
        @Body body: RequestBody
    ): Response<BoardResponse>

    @PUT("mobile/v2/ws/{workspaceId}/tm/boards/{boardId}")
    suspend fun updateBoard(
        @Path("workspaceId") workspaceId: Long,
        @Path("boardId") boardId: Long,
        @Body body: RequestBody
    ): Response<BoardResponse>

    /**
     * Sends a single permission form field. The project variant in ProjectManagerApi posts to the
     * same path suffix.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/boards/{boardId}/team/default-permission")
    suspend fun changeDefaultPermission(
        @Path("workspaceId") workspaceId: Long,
        @Path("boardId") boardId: Long,
        @Field("permission") permission: String
    ): Response<BaseResponse>
}
