package com.norrirel.core.database.models.task.tasks

import com.norrirel.core.database.models.TaskEntity

/**
 * Pairs a board placement row with its task, and either may be null.
 */
data class TasksForBoardEmbeddedBaseModel(
    var item: TasksForBoardEntity? = null,
    var task: TaskEntity? = null
)
