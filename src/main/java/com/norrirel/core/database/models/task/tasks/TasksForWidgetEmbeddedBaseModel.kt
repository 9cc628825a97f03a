package com.norrirel.core.database.models.task.tasks

import com.norrirel.core.database.models.TaskEntity

/**
 * Pairs a widget row with its task; either may be null.
 */
data class TasksForWidgetEmbeddedBaseModel(
    var item: TasksForWidgetEntity? = null,
    var task: TaskEntity? = null,
)
