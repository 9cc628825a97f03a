/*
 * Forwards task attachment requests to the injected AttachmentTaskManagerApi, uploading a prebuilt
 * multipart file part or detaching a file by id, and wraps each call in BaseRepo's safeApiCall so
 * callers get a BaseResult.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.AttachmentTaskManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.file.FileTaskResponce
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.MultipartBody

class AttachmentTaskDataProviders @Inject constructor(
    private val apiService: AttachmentTaskManagerApi,
): BaseRepo() {
    suspend fun uploadFileAttachTask(workspaceId: Long, taskId: Long, params: MultipartBody.Part): BaseResult<FileTaskResponce> = safeApiCall{apiService.uploadFileAttachTask(workspaceId, taskId, params)}

    /**
     * fileId is a String, unlike the Long workspace and task ids, and is passed through unchanged.
     */
    suspend fun detachFile(workspaceId: Long, taskId: Long, fileId: String): BaseResult<BaseResponse> = safeApiCall{apiService.detachFile(workspaceId, taskId, fileId)}
}
