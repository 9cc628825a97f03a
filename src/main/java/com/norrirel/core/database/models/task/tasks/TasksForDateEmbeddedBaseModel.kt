package com.norrirel.core.database.models.task.tasks

import com.norrirel.core.database.models.TaskEntity

/**
 * Pairs a date placement row with its task, and either may be null.
 */
data class TasksForDateEmbeddedBaseModel(
    var item: TasksForDateEntity? = null,
    var task: TaskEntity? = null
)
