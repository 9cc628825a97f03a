/*
 * Maps a create-task response to a domain task and, when mapping yields one, writes it locally in
 * one transaction.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.norrirel.core.network.models.task.tasks.TaskResponse

internal suspend fun TaskManagerRepositoryImpl.createTaskResult(
    workspaceId: Long,
    response: TaskResponse,
): Pair<Boolean, Long?> {
    val mappedTask = taskMapper.mapResponseToDomain(response)
    mappedTask.task?.let { task ->
        val gson = GsonBuilder().create()
        transactionDataProvider.runAsTransaction(
            CreateTaskDatabaseWriter(this, task, workspaceId, gson)
        )
    }
    // Success and id come from the raw response, not from the mapped task.
    return Pair(response.success, response.task?.id)
}
