/*
 * Describes one column by a required id, with an optional name and board id.
 */
package com.norrirel.domain.models.pusher.taskManager.column

class ColumnItemRusherModel(
    val id: Long,
    val name: String?,
    val boardId: Long?
)
