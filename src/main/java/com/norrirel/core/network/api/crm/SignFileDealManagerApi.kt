/*
 * Declares the Retrofit endpoints for the signers of a file attached to a CRM deal: one POST
 * without a body, one that attaches signers through form fields, and one that deletes a sign
 * request. Paths nest workspace, deal and file ids; all are nullable in the signatures, yet
 * Retrofit throws IllegalArgumentException for a null path value.
 */
package com.norrirel.core.network.api.crm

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

interface SignFileDealManagerApi {
    /**
     * There is no body parameter, so Retrofit sends an empty body for this POST; the Accept header
     * requests JSON for the SignerResponse.
     */
    @Headers("Accept: application/json")
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/attachments/{fileId}/signers")
    suspend fun signFile(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String?,
        @Path("fileId") fileId: String?): Response<SignerResponse>

    /**
     * Each map entry becomes one form field. Retrofit throws for a null map, a null key or a null
     * value, so the nullable types only satisfy the compiler.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/attachments/{fileId}/signers/attach")
    suspend fun sendSignRequest(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String?,
        @Path("fileId") fileId: String?,
        @FieldMap params: HashMap<String?, String?>?): Response<SignerResponse>

    /**
     * signId selects one sign request under the file.
     */
    @DELETE("mobile/v2/ws/{workspaceId}/crm/deals/{dealId}/attachments/{fileId}/signers/{signId}")
    suspend fun deleteSignRequest(
        @Path("workspaceId") workspaceId: Long?,
        @Path("dealId") dealId: String?,
        @Path("fileId") fileId: String?,
        @Path("signId") signId: String?): Response<BaseResponse>

}
