/*
 * Turns a task-list response into TasksModel, mapping each task through a new TaskItemMapper while
 * keeping the response's order.
 */
package com.norrirel.data.mapper.task.tasks

import com.norrirel.core.network.models.task.tasks.TasksResponse
import com.norrirel.domain.models.taskManager.tasks.TasksModel

class TasksMapper {
    fun mapResponseToDomain(model: TasksResponse): TasksModel {
        return TasksModel(
            success = model.success,
            tasks = model.tasks.map { TaskItemMapper().mapResponseToModel(it) }
        )
    }
}
