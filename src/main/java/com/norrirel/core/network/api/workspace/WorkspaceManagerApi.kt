/*
 * Declares Retrofit calls for workspaces themselves: listing, creating, renaming and deleting
 * them, setting an avatar, sending invites and managing invitation links. Creating and changing a
 * workspace send title and description as form fields and get the workspace back as
 * WorkspaceResponse, while most other writes return BaseResponse. As with any Response return
 * type, an HTTP error does not throw, so callers check the status first.
 */
package com.norrirel.core.network.api.workspace

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.workspace.InvitationLinkResponse
import com.norrirel.core.network.models.workspace.WorkspaceResponse
import com.norrirel.core.network.models.workspace.WorkspacesResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WorkspaceManagerApi {

    @GET("mobile/v2/ws")
    suspend fun getWorkspaces(): Response<WorkspacesResponse>

    /**
     * Retrofit throws IllegalArgumentException on a null body, so the nullable type still needs a
     * value.
     */
    @POST("mobile/v2/ws/{workspaceId}/invites")
    suspend fun invitesUser(
        @Path("workspaceId")
        workspaceId: Long,
        @Body
        body: RequestBody?
    ): Response<BaseResponse>

    /**
     * The avatar is sent as a raw body rather than as multipart, so the caller's RequestBody
     * decides the content type.
     */
    @POST("mobile/v2/ws/{workspaceId}/avatar")
    suspend fun uploadAvatarWorkspace(
        @Path("workspaceId")
        workspaceId: Long?,
        @Body
        body: RequestBody?
    ): Response<AvatarResponse>

    /**
     * A null title or description is dropped from the form rather than sent empty, so only the
     * given fields are sent.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{id}")
    suspend fun changeWorkspace(
        @Path("id")
        id: Long,
        @Field("title")
        title: String?,
        @Field("description")
        description: String?
    ): Response<WorkspaceResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws")
    suspend fun createWorkspace(
        @Field("title")
        title: String?,
        @Field("description")
        description: String?
    ): Response<WorkspaceResponse>

    @DELETE("mobile/v2/ws/{id}")
    suspend fun deleteWorkspace(
        @Path("id")
        id: Long
    ): Response<BaseResponse>

    /**
     * POSTs type and id as form fields; a null type is left out, but id is always sent.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/invitation-links")
    suspend fun getRemoteCodeInvitationLink(
        @Path("workspaceId")
        workspaceId: Long,
        @Field("type")
        type: String?,
        @Field("id")
        id: Long
    ): Response<InvitationLinkResponse>

    /**
     * code becomes a path segment, and a null code makes Retrofit throw before the request is
     * sent.
     */
    @DELETE("mobile/v2/ws/{workspaceId}/invitation-links/{code}")
    suspend fun deleteCodeInvitationLink(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("code")
        code: String?
    ): Response<BaseResponse>

}
