/*
 * Data class of task, workspace, position and type strings, compared by value.
 */
package com.norrirel.domain.models.taskManager.tasks

data class TasksForGroupModel(
    val taskId: Long,
    val workspaceId: Long,
    val position: Long,
    val type: String,
    val typeId: String
)
