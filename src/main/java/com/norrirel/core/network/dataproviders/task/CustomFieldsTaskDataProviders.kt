/*
 * Sends custom-field changes for one task through CustomFieldsTaskManagerApi. It can set a value
 * from a prepared RequestBody, or approve or disapprove the field's value. Each call runs inside
 * the inherited safeApiCall, which yields a BaseResult<BaseResponse>. The class holds only the
 * injected API, so the calls need no particular order.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.CustomFieldsTaskManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class CustomFieldsTaskDataProviders @Inject constructor(
    private val apiService: CustomFieldsTaskManagerApi
) : BaseRepo() {

    suspend fun updateCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        fieldId: String?,
        body: RequestBody?
    ): BaseResult<BaseResponse> =
        safeApiCall {
            // The body is forwarded as given, so the caller must encode the new value. As in the
            // other two calls, workspaceId moves to the first API argument.
            apiService.updateCustomFieldValue(workspaceId, taskId, fieldId, body)
        }

    suspend fun approveCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        fieldId: String?
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.approveCustomFieldValue(workspaceId, taskId, fieldId)
        }

    suspend fun disapproveCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        fieldId: String?
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.disapproveCustomFieldValue(workspaceId, taskId, fieldId)
        }

}
