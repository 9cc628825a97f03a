/*
 * Pairs nullable workspace, project and board ids with an optional column item.
 */
package com.norrirel.domain.models.pusher.taskManager.column

class ColumnPusherModel(
    val workspaceId: Long?,
    val projectId: Long?,
    val boardId: Long?,
    val column: ColumnItemRusherModel?,
)
