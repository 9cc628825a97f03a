/*
 * Wraps the file-signing API for task files: signing a file, sending a sign request and deleting a
 * signature. Each suspend method forwards its arguments unchanged to one API call inside
 * safeApiCall from BaseRepo and returns that BaseResult. The two sign calls are typed as
 * SignerResponse and the delete as BaseResponse.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.SignFileTaskManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.file.signs.SignerResponse
import com.norrirel.core.network.utils.BaseRepo
import java.util.HashMap
import javax.inject.Inject

class SignFileTaskDataProviders @Inject constructor(private val apiService: SignFileTaskManagerApi) : BaseRepo() {

    suspend fun signFile(workspaceId: Long?, taskId: Long?, fileId: String): BaseResult<SignerResponse> {
        return safeApiCall { apiService.signFile(workspaceId, taskId, fileId) }
    }

    /**
     * The params map is forwarded as is, and fileId may be null here, unlike in signFile.
     */
    suspend fun sendSignRequest(workspaceId: Long?, taskId: Long?, fileId: String?, params: HashMap<String, String>): BaseResult<SignerResponse> {
        return safeApiCall { apiService.sendSignRequest(workspaceId, taskId, fileId, params) }
    }

    /**
     * Delegates to the API's deleteSignRequest, with signId as the last argument.
     */
    suspend fun deleteSignFile(workspaceId: Long?, taskId: Long?, fileId: String?, signId: String): BaseResult<BaseResponse> {
        return safeApiCall { apiService.deleteSignRequest(workspaceId, taskId, fileId, signId) }
    }
}
