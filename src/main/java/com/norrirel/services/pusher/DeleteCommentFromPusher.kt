/*
 * Deletes the comment matching the model's comment, task and workspace ids through the comment DAO
 * when invoked with the app database.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.comments.CommentPusherModel

internal class DeleteCommentFromPusher(private val model: CommentPusherModel) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(database: AppDatabase) {
        database.commentDao().deleteById(
            model.commentId,
            model.taskId,
            model.workspaceId,
        )
    }
}
