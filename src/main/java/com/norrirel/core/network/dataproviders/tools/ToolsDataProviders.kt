/*
 * Exposes the tools API's file upload and download as suspend calls. Each passes its arguments to
 * ToolsManagerApi inside BaseRepo's safeApiCall and returns a BaseResult.
 */
package com.norrirel.core.network.dataproviders.tools

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.tools.ToolsManagerApi
import com.norrirel.core.network.models.task.file.FileDefaultResponce
import com.norrirel.core.network.utils.BaseRepo

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class ToolsDataProviders @Inject constructor(
    private val apiService: ToolsManagerApi,
) : BaseRepo() {

    suspend fun uploadFileAttach(workspaceId: Long, params: MultipartBody.Part): BaseResult<FileDefaultResponce> = safeApiCall {
        apiService.uploadFileAttach(workspaceId, params)
    }

    /**
     * Yields the raw OkHttp ResponseBody, so the caller must read and close its stream.
     */
    suspend fun downloadFile(dir: String): BaseResult<ResponseBody> = safeApiCall {
        apiService.downloadFile(dir)
    }

}
