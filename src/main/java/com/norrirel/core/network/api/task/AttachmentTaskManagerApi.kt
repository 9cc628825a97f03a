/*
 * Suspend Retrofit endpoints for task attachments: multipart upload, attaching a cloud file by
 * URL, detaching, replacing a file, and a workspace-level upload. Each upload sends one
 * MultipartBody.Part, which must carry its own part name and headers because @Part here has no
 * name.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.file.BaseFileResponce
import com.norrirel.core.network.models.task.file.FileTaskResponce
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AttachmentTaskManagerApi {

    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files")
    suspend fun uploadFileAttachTask(
        @Path("workspaceId") workspaceId: Long,
        @Path("taskId") taskId: Long,
        @Part params: MultipartBody.Part
    ): Response<FileTaskResponce>


    /**
     * A null workspaceId makes Retrofit throw before sending, since path values must not be null.
     * A null size is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files-cloud")
    suspend fun attachCloudFile(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Field("service") service: String,
        @Field("url") url: String,
        @Field("name") name: String,
        @Field("size") size: Long?,
    ): Response<FileTaskResponce>

    @DELETE("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files/{fileId}")
    suspend fun detachFile(
        @Path("workspaceId") workspaceId: Long,
        @Path("taskId") taskId: Long,
        @Path("fileId") fileId: String
    ): Response<BaseResponse>

    /**
     * Replaces the file behind fileId. Unlike uploadFileAttachTask and detachFile, it takes the
     * Authorization header value from the caller for this one request.
     */
    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files/{fileId}")
    suspend fun changeAttachment(
        @Path("workspaceId") workspaceId: Long,
        @Path("taskId") taskId: Long,
        @Path("fileId") fileId: String,
        @Part file: MultipartBody.Part,
        @Header("Authorization") accessToken: String
    ): Response<FileTaskResponce>

    /**
     * It is not tied to a task and returns BaseFileResponce rather than FileTaskResponce.
     */
    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/files")
    suspend fun uploadFile(
        @Path("workspaceId") workspaceId: Long?,
        @Part multipart: MultipartBody.Part,
        @Header("Authorization") accessToken: String
    ): Response<BaseFileResponce>
}
