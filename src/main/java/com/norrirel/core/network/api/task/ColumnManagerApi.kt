/*
 * Suspend Retrofit endpoints that create, rename, delete and reorder board columns. Creation names
 * the board in the form body, while the later calls address the column directly by columnId in the
 * path.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.column.ColumnResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ColumnManagerApi {

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/board-columns")
    suspend fun createColumn(
        @Path("workspaceId") workspaceId: Long?,
        @Field("boardId") boardId: Long,
        @Field("name") name: String
    ): Response<ColumnResponse>

    /**
     * Only the name is sent. The board is not sent again.
     */
    @FormUrlEncoded
    @PUT("mobile/v2/ws/{workspaceId}/tm/board-columns/{columnId}")
    suspend fun updateColumn(
        @Path("workspaceId") workspaceId: Long?,
        @Path("columnId") columnId: Long,
        @Field("name") name: String
    ): Response<ColumnResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/tm/board-columns/{columnId}")
    suspend fun deleteColumn(
        @Path("workspaceId") workspaceId: Long?,
        @Path("columnId") columnId: Long
    ): Response<BaseResponse>

    /**
     * A null columnId makes Retrofit throw before sending. A null position is omitted, so the form
     * body goes out empty.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/board-columns/{columnId}/sort")
    suspend fun changePositionColumn(
        @Path("workspaceId") workspaceId: Long,
        @Path("columnId") columnId: Long?,
        @Field("position") position: Int?
    ): Response<BaseResponse>
}
