/*
 * Describes a board with only id required; isPrivate defaults to false, columns to a fresh empty
 * list, and the rest to null.
 */
package com.norrirel.domain.models.pusher.taskManager.board

import com.norrirel.domain.models.pusher.taskManager.column.ColumnItemRusherModel

class BoardItemPusherModel(
    val id: Long,
    val projectId: Long? = null,
    val ownerId: String? = null,
    val name: String? = null,
    val isPrivate: Boolean? = false,
    val columns: List<ColumnItemRusherModel>? = arrayListOf(),
    val defaultPermission: String? = null
)
