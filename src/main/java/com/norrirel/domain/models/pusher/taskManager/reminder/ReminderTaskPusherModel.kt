/*
 * Ties task and workspace ids to reminder settings, with all fields nullable.
 */
package com.norrirel.domain.models.pusher.taskManager.reminder

data class ReminderTaskPusherModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val reminder: ReminderPusherModel?
)
