/*
 * Maps a server task response to a domain task and stores it locally through the repository's
 * mappers.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.network.models.task.tasks.TaskResponse

internal class UpdateTaskResponseHandler(
    private val repository: TaskManagerRepositoryImpl
) {
    suspend operator fun invoke(response: TaskResponse): Boolean {
        val task = repository.taskMapper.mapResponseToDomain(response).task
        if(task != null) {
            repository.taskDataBaseRepository.upsertTask(
                repository.taskItemMapper.mapDomainToEntity(task)
            )
        }
        // Returned even when no task was mapped or stored.
        return response.success
    }
}
