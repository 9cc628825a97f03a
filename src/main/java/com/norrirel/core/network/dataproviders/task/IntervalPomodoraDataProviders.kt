/*
 * Forwards a status change for a task's interval, named by the operation string, and wraps the
 * reply in a BaseResult<IntervalResponce> through the inherited safeApiCall.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.IntervalPomodoraManagerApi
import com.norrirel.core.network.models.task.interval.IntervalResponce
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class IntervalPomodoraDataProviders @Inject constructor(
    private val apiService: IntervalPomodoraManagerApi
) : BaseRepo() {

    suspend fun updateStatusPomodora(
        workspaceId: Long?,
        taskId: Long,
        operation: String?
    ): BaseResult<IntervalResponce> =
        safeApiCall {
            // Here, unlike the other task providers, workspaceId may be null, and it is passed
            // through unchanged along with operation.
            apiService.updateStatusPomodora(workspaceId, taskId, operation)
        }

}
