/*
 * Writes an edited comment from a push event through the same insert used for new comments,
 * leaving the task's comment count untouched.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity

internal class InsertUpdatedCommentFromPusher(private val entity: CommentTaskItemEntity) {
    suspend operator fun invoke(database: AppDatabase) {
        database.commentDao().insertComment(entity)
    }
}
