/*
 * Wraps the signing endpoints for files attached to a deal, sending each request through the
 * safeApiCall inherited from BaseRepo so the caller receives a BaseResult. A file is addressed by
 * workspace, deal and file IDs, all nullable and forwarded unchanged.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.SignFileDealManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.file.signs.SignerResponse
import com.norrirel.core.network.utils.BaseRepo
import java.util.HashMap
import javax.inject.Inject

class SignFileDealDataProviders @Inject constructor(
    private val apiService: SignFileDealManagerApi,
) : BaseRepo() {

    suspend fun signFile(
        workspaceId: Long?, dealId: String?, fileId: String?
    ): BaseResult<SignerResponse> = safeApiCall {
        apiService.signFile(
            workspaceId = workspaceId, dealId = dealId, fileId = fileId
        )
    }

    /**
     * params goes to the API as-is alongside the IDs; the map itself and its keys and values may
     * be null.
     */
    suspend fun sendSignRequest(
        workspaceId: Long?, dealId: String?, fileId: String?, params: HashMap<String?, String?>?
    ): BaseResult<SignerResponse> = safeApiCall {
        apiService.sendSignRequest(
            workspaceId = workspaceId, dealId = dealId, fileId = fileId, params = params
        )
    }

    /**
     * Removes one signature, identified by signId, through the API's deleteSignRequest.
     */
    suspend fun deleteSignFile(
        workspaceId: Long?, dealId: String?,
        fileId: String?, signId: String?
    ): BaseResult<BaseResponse> = safeApiCall {
        apiService.deleteSignRequest(
            workspaceId = workspaceId, dealId = dealId, fileId = fileId, signId = signId
        )
    }

}
