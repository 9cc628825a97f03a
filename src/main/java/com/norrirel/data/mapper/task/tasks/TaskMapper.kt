/*
 * Turns a task response into TaskModel, mapping the main task, its super task and each sub task
 * through a new TaskItemMapper. A missing task or super task stays null, while missing sub tasks
 * become an empty list.
 */
package com.norrirel.data.mapper.task.tasks

import com.norrirel.core.network.models.task.tasks.TaskResponse
import com.norrirel.domain.models.taskManager.tasks.TaskModel

class TaskMapper {

    fun mapResponseToDomain(model: TaskResponse): TaskModel {
        return TaskModel(
            success = model.success,
            task = model.task?.let { TaskItemMapper().mapResponseToModel(it) },
            subTasks =  model.subTasks?.map { TaskItemMapper().mapResponseToModel(it) } ?: emptyList(),
            superTask = model.superTask?.let { TaskItemMapper().mapResponseToModel(it) }
        )
    }

}
