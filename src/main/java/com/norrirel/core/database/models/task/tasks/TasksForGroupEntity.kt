package com.norrirel.core.database.models.task.tasks

/**
 * auto_id may be null; task_id and workspace_id have no default.
 */
data class TasksForGroupEntity (
    var auto_id: Long? = null,
    var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var type: String = "",
    var type_id: String = "",
    var page: Int = 0,
)
