/*
 * Identifies one board by workspace, project and board ids, all nullable, without extending
 * ModelDomain.
 */
package com.norrirel.domain.models.pusher.taskManager.board

class BoardDeletedPusherModel(
    val workspaceId: Long?,
    val projectId: Long?,
    val boardId: Long?
)
