/*
 * Applies a comment deletion received from a push event to the local database, then adjusts the
 * owning task's comment count.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.comments.CommentPusherModel

internal class DeleteCommentFromPusher(private val model: CommentPusherModel) {
    suspend operator fun invoke(database: AppDatabase) {
        database.commentDao().deleteById(model.commentId, model.taskId, model.workspaceId)
        // Runs after the delete without checking its outcome, keyed by the same task and workspace
        // ids.
        database.tasksDao().dicrementCountComment(model.taskId, model.workspaceId)
    }
}
