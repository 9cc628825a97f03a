/*
 * Pairs a success flag with a task list that defaults to empty.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain

class TasksModel(
    val success: Boolean,
    val tasks: List<TaskResponseDetailedItemModel> = listOf()
) : ModelDomain()
