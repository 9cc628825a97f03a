/*
 * Stores a newly created comment from a push event and keeps its task's comment count in step.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity

internal class InsertCreatedCommentFromPusher(private val entity: CommentTaskItemEntity) {
    suspend operator fun invoke(database: AppDatabase) {
        database.commentDao().insertComment(entity)
        // Takes the task and workspace ids from the stored entity, so the count change follows the
        // inserted comment.
        database.tasksDao().incrementCountComment(entity.task_id, entity.workspace_id)
    }
}
