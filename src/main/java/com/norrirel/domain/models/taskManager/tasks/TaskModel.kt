/*
 * Bundles a task with its subtasks, its parent task and a success flag; task and superTask must be
 * passed explicitly.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain

class TaskModel(
    val success: Boolean?  = false,
    val task: TaskResponseDetailedItemModel?,
    val subTasks: List<TaskResponseDetailedItemModel> = emptyList(),
    val superTask: TaskResponseDetailedItemModel?
) : ModelDomain()
