/*
 * Writes a cover response into the stored task within one transaction, then returns true only when
 * the response's success is exactly true.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.cover.CoverTaskResponse

internal suspend fun TaskManagerRepositoryImpl.updateCover(
    taskId: Long,
    workspaceId: Long,
    response: CoverTaskResponse
): Boolean {
    // Runs even when success is false or null.
    transactionDataProvider.runAsTransaction {
        it.updateCoverTransaction(
            taskId = taskId,
            workspaceId = workspaceId,
            response = response
        )
    }
    return response.success == true
}
