/*
 * Persists a day's task list for widgets only when the response reports success, inside one
 * transaction, and returns that flag so callers know whether anything was written.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.tasks.TasksForDayResponse

internal suspend fun TaskManagerRepositoryImpl.saveRemoteTasksByWidget(
    response: TasksForDayResponse,
    workspaceId: Long,
    date: Long
): Boolean {
    if (response.success) {
        transactionDataProvider.runAsTransaction {
            upsertRemoteTasksByWidget(
                tasks = response.tasks,
                workspaceId = workspaceId,
                date = date
            )
        }
    }
    return response.success
}
