/*
 * Uploads a multipart file to a deal or detaches a file from it, using AttachmentDealManagerApi.
 * Each method passes its arguments straight to the API inside BaseRepo's safeApiCall and returns
 * that BaseResult.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.AttachmentDealManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.file.FileDealResponce
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.MultipartBody

class AttachmentDealDataProviders @Inject constructor(
    private val apiService: AttachmentDealManagerApi
) : BaseRepo() {
    /**
     * dealId may be null and is forwarded unchanged; the caller must build the MultipartBody.Part,
     * including its field name and content.
     */
    suspend fun uploadFileAttach(
        workspaceId: Long,
        dealId: String?,
        params: MultipartBody.Part
    ): BaseResult<FileDealResponce> =
        safeApiCall {
            apiService.uploadFileAttach(
                workspaceId,
                dealId,
                params
            )
        }

    suspend fun detachFile(
        workspaceId: Long,
        dealId: String?,
        fileId: String?
    ): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachFile(workspaceId, dealId, fileId) }
}
