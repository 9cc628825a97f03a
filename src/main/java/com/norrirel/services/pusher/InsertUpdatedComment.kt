package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity

/**
 * Performs the same insert as InsertCreatedComment, under a separate type.
 */
internal class InsertUpdatedComment(private val entity: CommentTaskItemEntity) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(database: AppDatabase) {
        database.commentDao().insertComment(entity)
    }
}
