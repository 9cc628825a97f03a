package com.norrirel.core.network.api.tools

import com.norrirel.core.network.models.task.file.FileDefaultResponce

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ToolsManagerApi {

    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/files")
    suspend fun uploadFileAttach(
        @Path("workspaceId")
        workspaceId: Long,
        @Part params: MultipartBody.Part
    ): Response<FileDefaultResponce>

    /**
     * dir is marked encoded, so Retrofit keeps '/' in it as a path separator. "docs/a.pdf" is sent as
     * the two segments "docs" and "a.pdf".
     */
    @GET("{dir}")
    suspend fun downloadFile(
        @Path(value = "dir", encoded = true)
        dir: String,
    ): Response<ResponseBody>

}
