/*
 * Carries nullable workspace, project, board and column ids that name a deleted column.
 */
package com.norrirel.domain.models.pusher.taskManager.column

class ColumnDeletedPusherModel(
    val workspaceId: Long?,
    val projectId: Long?,
    val boardId: Long?,
    val columnId: Long?,
)
