package com.norrirel.core.database.models.task.tasks

import com.norrirel.core.database.models.TaskEntity

/**
 * Pairs a group row with its task; either may be null.
 */
data class TasksForGroupEmbeddedBaseModel(
    var item: TasksForGroupEntity? = null,
    var task: TaskEntity? = null,
)
