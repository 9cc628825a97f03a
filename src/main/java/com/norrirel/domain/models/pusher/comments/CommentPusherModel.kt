/*
 * Pairs workspace, task and comment ids with an optional comment item, all defaulting to null.
 */
package com.norrirel.domain.models.pusher.comments

data class CommentPusherModel(
    val workspaceId: Long? = null,
    val taskId: Long? = null,
    val commentId: Long? = null,
    val comment: CommentPusherItemModel? = null
)
