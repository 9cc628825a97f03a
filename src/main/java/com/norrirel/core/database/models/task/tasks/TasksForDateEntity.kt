package com.norrirel.core.database.models.task.tasks

/**
 * isTimeGroup has no default and must be given, while position and date default to 0.
 */
data class TasksForDateEntity(
    var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var date: Long = 0,
    var isTimeGroup: Boolean
)
