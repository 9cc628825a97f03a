/*
 * Turns a task-creation response into a domain TaskModel, creating a fresh TaskMapper on every
 * call.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.task.tasks.TaskResponse
import com.norrirel.data.mapper.task.tasks.TaskMapper
import com.norrirel.domain.models.taskManager.tasks.TaskModel

class CreateTaskForDealResponseMapper {
    suspend operator fun invoke(response: TaskResponse): TaskModel {
        return TaskMapper().mapResponseToDomain(response)
    }
}
