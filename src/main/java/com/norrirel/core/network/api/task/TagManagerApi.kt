/*
 * Suspend Retrofit endpoints that create, rename, recolor and delete tags in a workspace. All of
 * them use POST, with action names as path segments.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.tags.TagResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface TagManagerApi {

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tags/{tagId}/rename")
    suspend fun changeTitleTag(
        @Path("workspaceId") workspaceId: Long,
        @Path("tagId") tagId: Long,
        @Field("title") title: String
    ): Response<BaseResponse>

    /**
     * Returns TagResponse, unlike rename and color change.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tags/create")
    suspend fun createTag(
        @Path("workspaceId") workspaceId: Long,
        @Field("title") title: String
    ): Response<TagResponse>

    /**
     * Takes tagId before workspaceId, the reverse of the other calls. Binding is by name, so the
     * URL is the same, but positional callers must watch the order. It is sent with an empty body.
     */
    @POST("mobile/v2/ws/{workspaceId}/tags/{tagId}/delete")
    suspend fun deleteTag(
        @Path("tagId") tagId: Long,
        @Path("workspaceId") workspaceId: Long
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tags/{tagId}/change-color")
    suspend fun changeColorTag(
        @Path("workspaceId") workspaceId: Long,
        @Path("tagId") tagId: Long,
        @Field("color") color: String
    ): Response<BaseResponse>
}
