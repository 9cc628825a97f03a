/*
 * Saves a task reminder through the reminder API, passing the call to safeApiCall inherited from
 * BaseRepo so callers get a BaseResult instead of the raw response.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.RemindNotificationManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class ReminderDataProviders @Inject constructor(private val apiService: RemindNotificationManagerApi) : BaseRepo() {

    /**
     * The request body is passed through unchanged, so its content is set entirely by the caller.
     */
    suspend fun saveReminder(workspaceId: Long?, taskId: Long, body: RequestBody): BaseResult<BaseResponse> {
        return safeApiCall { apiService.saveReminder(workspaceId, taskId, body) }
    }

}
