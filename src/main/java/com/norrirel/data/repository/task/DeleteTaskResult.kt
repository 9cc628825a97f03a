/*
 * Runs the local task deletion first and unconditionally, then turns the response's success flag
 * into the result.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.BaseResponse

internal suspend fun TaskManagerRepositoryImpl.deleteTaskResult(
    workspaceId: Long,
    taskId: Long,
    response: BaseResponse,
): Boolean {
    deleteLocalTask(workspaceId, taskId)
    // Comparing with true makes a null success count as failure.
    return response.success == true
}
