/*
 * Declares the Retrofit calls that upload, replace, detach, link from cloud storage and download
 * files attached to a CRM deal, with the workspace id in each deal URL. Each call is a suspend
 * function returning a Retrofit Response. HTTP error codes therefore come back as unsuccessful
 * responses for the caller to check, not as exceptions.
 */
package com.norrirel.core.network.api.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.file.FileDealResponce
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AttachmentDealManagerApi {
    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/attachments")
    suspend fun uploadFileAttach(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String?,
        @Part params: MultipartBody.Part
    ): Response<FileDealResponce>

    /**
     * With encoded = true, slashes in dir stay path separators, so dir "uploads/7/a.pdf" becomes a
     * multi-segment path under the base URL. A null accessToken simply leaves out the
     * Authorization header.
     */
    @GET("{dir}")
    suspend fun downloadFile(
        @Path("dir", encoded = true) dir: String,
        @Header("Authorization") accessToken: String?
    ): Response<ResponseBody>

    /**
     * A null file adds no part, and OkHttp will not build a multipart body that has no parts.
     */
    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/files/{fileId}")
    suspend fun changeAttachment(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String,
        @Path("fileId") fileId: Long,
        @Part file: MultipartBody.Part?,
        @Header("Authorization") accessToken: String
    ): Response<FileDealResponce>

    @DELETE("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/attachments/{fileId}")
    suspend fun detachFile(
        @Path("workspaceId") workspaceId: Long,
        @Path("dealId") dealId: String?,
        @Path("fileId") fileId: String?
    ): Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/attachments/cloud")
    @FormUrlEncoded
    suspend fun attachCloudFile(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String,
        @Field("service") service: String?,
        @Field("url") url: String?,
        @Field("name") name: String?,
        @Field("size") size: Long?
    ): Response<FileDealResponce>
}
