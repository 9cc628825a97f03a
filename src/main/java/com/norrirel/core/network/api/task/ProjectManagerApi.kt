/*
 * Suspend Retrofit endpoints for projects in a workspace: list, paged search, create, update,
 * delete, avatar upload and default team permission. Calls return raw Responses. Update and avatar
 * upload take a RequestBody the caller builds, so its media type is set there.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.task.project.ProjectResponse
import com.norrirel.core.network.models.task.project.ProjectsResponse
import com.norrirel.core.network.models.task.project.ProjectsSearchResponse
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

interface ProjectManagerApi {

    /**
     * isArchived is an Int query value, so 1, for example, becomes ?is_archived=1.
     */
    @GET("mobile/v2/ws/{workspaceId}/tm/projects")
    suspend fun getProjects(
        @Path("workspaceId") workspaceId: Long?,
        @Query("is_archived") isArchived: Int
    ): Response<ProjectsResponse>

    /**
     * limit, offset and search are appended as query parameters, for example
     * ?limit=20&offset=0&search=abc.
     */
    @GET("mobile/v2/ws/{workspaceId}/search/tm/projects")
    suspend fun  searchProjects(
        @Path("workspaceId") workspaceId: Long?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String
    ): Response<ProjectsSearchResponse>

    @DELETE("mobile/v2/ws/{workspaceId}/tm/projects/{projectId}")
    suspend fun deleteProject(
        @Path("workspaceId") workspaceId: Long,
        @Path("projectId") projectId: Long
    ): Response<BaseResponse>

    /**
     * isPrivate is sent as the Int's text, for example 0. A null portfolioId is omitted from the
     * form.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/projects")
    suspend fun createProject(
        @Path("workspaceId") workspaceId: Long?,
        @Field("portfolioId") portfolioId: Long?,
        @Field("title") title: String,
        @Field("isPrivate") isPrivate: Int,
    ): Response<ProjectResponse>

    @PUT("mobile/v2/ws/{workspaceId}/tm/projects/{projectId}")
    suspend fun updateProject(
        @Path("workspaceId") workspaceId: Long,
        @Path("projectId") projectId: Long,
        @Body body: RequestBody
    ): Response<ProjectResponse>

    /**
     * This call is not annotated multipart, so the body goes out exactly as built. A null body,
     * like a null id, makes Retrofit throw before sending.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/projects/{projectId}/avatar")
    suspend fun uploadAvatarProject(
        @Path("workspaceId") workspaceId: Long?,
        @Path("projectId") projectId: Long?,
        @Body body: RequestBody?
    ): Response<AvatarResponse>

    /**
     * Uses the same suffix as the board variant, differing only in the projectId segment.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/projects/{projectId}/team/default-permission")
    suspend fun changeDefaultPermission(
        @Path("workspaceId") workspaceId: Long,
        @Path("projectId") projectId: Long,
        @Field("permission") permission: String
    ): Response<BaseResponse>
}
