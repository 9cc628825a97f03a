/*
 * Writes a remote task response into the local database within one transaction, then returns the
 * response's success flag.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.tasks.TaskResponse

internal class RemoteTaskTransaction(
    private val repository: TaskManagerRepositoryImpl,
    private val workspaceId: Long,
    private val taskId: Long
) : suspend (TaskResponse) -> Boolean {
    override suspend fun invoke(response: TaskResponse): Boolean {
        repository.transactionDataProvider.runAsTransaction { database ->
            response.task?.let { with(repository) { database.saveTaskDetailed(it) } }
            // The task's stored children are cleared before the response's subtasks are saved, so
            // the saved set is exactly what the response carries.
            database.tasksDao().deleteTasksByParentId(workspaceId, taskId)
            response.subTasks?.forEach { subtask ->
                with(repository) { database.saveTaskDetailed(subtask) }
            }
            response.superTask?.let { with(repository) { database.saveTaskDetailed(it) } }
            val parentId = response.task?.parentId
            // A task with a parent but no super task in the response has its parent row deleted,
            // using the task's own workspaceId rather than the constructor's.
            if (parentId != null && response.superTask == null) {
                response.task?.workspaceId?.let { workspaceId ->
                    database.tasksDao().deleteTask(workspaceId, parentId)
                }
            }
        }
        return response.success
    }
}
