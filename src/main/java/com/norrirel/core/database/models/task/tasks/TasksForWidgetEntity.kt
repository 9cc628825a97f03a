package com.norrirel.core.database.models.task.tasks

/**
 * Only position and date have defaults, both zero; ids are required.
 */
data class TasksForWidgetEntity(
    var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var date: Long = 0
)
