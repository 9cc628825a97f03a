/*
 * Suspend Retrofit endpoints for signers on a task file: posting to the signers path with no body,
 * attaching signers from a field map, and deleting a signer by signId. Each call asks for JSON
 * through a fixed Accept header.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.file.signs.SignerResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SignFileTaskManagerApi {

    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files/{fileId}/signers")
    @Headers("Accept: application/json")
    suspend fun signFile(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long?,
        @Path("fileId") fileId: String
    ): Response<SignerResponse>

    /**
     * Each map entry becomes one form field, so the map decides which fields go out. An empty map
     * sends an empty form.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files/{fileId}/signers/attach")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    suspend fun sendSignRequest(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long?,
        @Path("fileId") fileId: String?,
        @FieldMap params: HashMap<String, String>
    ): Response<SignerResponse>

    /**
     * The nullable ids must still be non-null at call time, since Retrofit rejects null path
     * values.
     */
    @DELETE("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/files/{fileId}/signers/{signId}")
    @Headers("Accept: application/json")
    suspend fun deleteSignRequest(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long?,
        @Path("fileId") fileId: String?,
        @Path("signId") signId: String
    ): Response<BaseResponse>
}
