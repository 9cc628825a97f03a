/*
 * Carries workspace, task, comment, reaction and user ids, each nullable and defaulting to null,
 * compared by value as a data class.
 */
package com.norrirel.domain.models.pusher.comments.reactions

data class ReactionCommentPusherModel(
    val workspaceId: Long? = null,
    val taskId: Long? = null,
    val commentId: Long? = null,
    val reactionId: String? = null,
    val userId: String? = null
)
