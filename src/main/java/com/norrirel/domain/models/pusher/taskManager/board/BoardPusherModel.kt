/*
 * Places a nullable BoardItemPusherModel under workspace and project ids, also nullable.
 */
package com.norrirel.domain.models.pusher.taskManager.board

class BoardPusherModel(
    val workspaceId: Long?,
    val projectId: Long?,
    val board: BoardItemPusherModel?
)
