package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity

/**
 * Performs the same insert as InsertCommentLambda, under a separate type.
 */
internal class InsertCommentAltLambda(private val entity: CommentTaskItemEntity) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(database: AppDatabase) {
        database.commentDao().insertComment(entity)
    }
}
