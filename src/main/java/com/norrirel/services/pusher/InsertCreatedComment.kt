/*
 * Inserts the given, already built comment entity through the comment DAO when invoked with the
 * app database.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity

internal class InsertCreatedComment(private val entity: CommentTaskItemEntity) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(database: AppDatabase) {
        database.commentDao().insertComment(entity)
    }
}
