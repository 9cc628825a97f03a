/*
 * Toggles one user in one emoji reaction of a comment. The reactions are stored as a JSON string.
 * It is read, decoded with Gson into reaction items, rebuilt with the matching reaction's user
 * list changed, and encoded back into the same row.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.base.reactions.ReactionItemModel
import com.norrirel.domain.models.pusher.comments.reactions.ReactionCommentPusherModel

internal suspend fun AppDatabase.toggleCommentReaction(
    value: ReactionCommentPusherModel,
    service: PusherService,
) {
    val reactionsStr = this.commentDao()
        .getReactionsCommentByTaskId(
            commentId = value.commentId,
            taskId = value.taskId,
            workspaceId = value.workspaceId
        )

    // A null or empty stored string yields no reactions, so nothing is toggled and an empty JSON
    // array is written.
    val reactionList: List<ReactionItemModel> = if (reactionsStr.isNullOrEmpty()) {
        emptyList()
    } else {
        service.gson.fromJson(
            reactionsStr,
            ReactionsListType().type
        )
    }


    val updatedReactions = reactionList.map { r ->
        val users = (r.users?.toMutableList() ?: mutableListOf())
        // Only the reaction with the matching id changes: an absent user is added as a string, and
        // a present one is removed.
        val updatedUsers = if (r.id == value.reactionId) {
            val user = users.find { id -> id == value.userId }
            if (user == null) {
                users.add(value.userId.toString())
            } else {
                users.remove(value.userId)
            }
            users
        } else users
        ReactionItemModel(r.id, r.emoji, updatedUsers)
    }

    this.commentDao().updateReactionsCommentByTaskId(
        commentId = value.commentId,
        taskId = value.taskId,
        reactions = service.gson.toJson(updatedReactions),
        workspaceId = value.workspaceId
    )
}
