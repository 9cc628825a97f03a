/*
 * Reads and writes task comments through CommentTaskDao, scoped by task id and workspace id. Flows
 * supply the comment list and the comment count. Suspend methods save lists, insert, edit and
 * delete single comments. Reactions are held as one nullable String that is read and written
 * whole, so this class offers no way to change a single reaction inside it.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.CommentTaskDao
import com.norrirel.core.database.models.task.comments.CommentTaskEmbeddedItemModel
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CommentsTaskDataBaseRepository @Inject constructor(
    private val commentsDao: CommentTaskDao
) {

    /** ---------------------------------------- TASK COMMENT FLOW ---------------------------------------- */

    fun getFlowCommentsByTaskId(
        taskId: Long,
        workspaceId: Long
    ): Flow<List<CommentTaskEmbeddedItemModel>> {
        // The stream emits the embedded model, while the write methods take CommentTaskItemEntity.
        return commentsDao.getFlowCommentsByTaskId(taskId = taskId, workspaceId = workspaceId)
    }

    fun getFlowCountCommentsByTaskId(
        taskId: Long,
        workspaceId: Long
    ): Flow<Int> {
        // This returns a count Flow that is separate from the list Flow above, so a badge can
        // observe the count without loading every comment.
        return commentsDao.getFlowCountCommentsByTaskId(
            taskId = taskId,
            workspaceId = workspaceId
        )
    }

    /** ---------------------------------------- TASK COMMENT ROOM ---------------------------------------- */

    suspend fun saveComments(
        taskId: Long?,
        workspaceId: Long?,
        items: List<CommentTaskItemEntity>?
    ) {
        commentsDao.saveComments(
            taskId = taskId,
            workspaceId = workspaceId,
            items = items
        )
    }

    /**
     * The comment is identified by its id alone, with no task or workspace, unlike deleteComment.
     * The text and the isUpdated flag are passed on as given.
     */
    suspend fun updateComment(id: Long, text: String?, isUpdated: Boolean) {
        commentsDao.updateComment(
            id = id,
            text = text,
            isUpdated = isUpdated
        )
    }

    /**
     * A null item skips the DAO call, so nothing is inserted.
     */
    suspend fun insertComment(item: CommentTaskItemEntity?) {
        item?.let { commentsDao.insertComment(item = it) }
    }

    suspend fun getReactionsCommentByTaskId(taskId: Long, commentId: Long, workspaceId: Long): String? {
        return commentsDao.getReactionsCommentByTaskId(
            taskId = taskId,
            commentId = commentId,
            workspaceId = workspaceId
        )
    }

    /**
     * The whole reactions string replaces the stored value, matching what
     * getReactionsCommentByTaskId returns.
     */
    suspend fun updateReactionsCommentByTaskId(
        taskId: Long,
        commentId: Long,
        workspaceId: Long,
        reactions: String?,
    ) {
        commentsDao.updateReactionsCommentByTaskId(
            taskId = taskId,
            commentId = commentId,
            workspaceId = workspaceId,
            reactions = reactions
        )
    }

    suspend fun deleteComment(
        commentId: Long,
        taskId: Long,
        workspaceId: Long,
    ) {
        // The DAO's deleteById needs all three keys.
        commentsDao.deleteById(
            commentId = commentId,
            taskId = taskId,
            workspaceId = workspaceId,
        )
    }
}
