/*
 * Caches task comments per task and workspace. Top-level comments, those with a null parent_id,
 * are read newest first, either as a Flow or once. The count Flow counts every comment of the
 * task, replies included. Reactions live in one text column that is read and written as a whole,
 * and saveComments replaces a task's comments in a transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.comments.CommentTaskEmbeddedItemModel
import com.norrirel.core.database.models.task.comments.CommentTaskItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentTaskDao {

    @Query("SELECT * FROM comments_task WHERE task_id = :taskId AND workspace_id = :workspaceId AND parent_id IS NULL ORDER BY created_at DESC")
    fun getFlowCommentsByTaskId(taskId: Long, workspaceId: Long): Flow<List<CommentTaskEmbeddedItemModel>>

    @Query("SELECT * FROM comments_task WHERE task_id = :taskId AND workspace_id = :workspaceId AND parent_id IS NULL ORDER BY created_at DESC")
    suspend fun getCommentsByTaskId(taskId: Long?, workspaceId: Long?): List<CommentTaskItemEntity>

    /**
     * Returns null when the column holds no value or no comment matches.
     */
    @Query("SELECT reactions FROM comments_task WHERE task_id = :taskId AND workspace_id = :workspaceId AND id = :commentId")
    suspend fun getReactionsCommentByTaskId(taskId: Long?, commentId: Long?, workspaceId: Long?): String?

    @Query("SELECT Count(*) FROM comments_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    fun getFlowCountCommentsByTaskId(taskId: Long, workspaceId: Long): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComment(item: CommentTaskItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComments(list: List<CommentTaskItemEntity>)

    @Update
    suspend fun updateComments(list: List<CommentTaskItemEntity>)

    /**
     * Overwrites the whole reactions value rather than merging into it.
     */
    @Query("UPDATE comments_task SET reactions = :reactions WHERE id = :commentId AND task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateReactionsCommentByTaskId(taskId: Long?, commentId: Long?, workspaceId: Long?, reactions: String?)

    /**
     * Matches on id alone, with no task or workspace condition, and sets the edited flag together
     * with the text.
     */
    @Query("UPDATE comments_task SET text = :text, is_updated = :isUpdated WHERE id = :id")
    suspend fun updateComment(id: Long, text: String?, isUpdated: Boolean)

    @Query("DELETE FROM comments_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteByTaskId(taskId: Long?, workspaceId: Long?)

    /**
     * Deletes by id in any task or workspace. The three-argument overload below also requires the
     * task and workspace to match.
     */
    @Query("DELETE FROM comments_task WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM comments_task WHERE id = :commentId AND task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteById(commentId: Long?, taskId: Long?, workspaceId: Long?)

    /**
     * Deletes every comment of the task, replies included, then inserts the new list, all in one
     * transaction. A null list leaves the task without comments.
     */
    @Transaction
    suspend fun saveComments(taskId: Long?, workspaceId: Long?, items: List<CommentTaskItemEntity>?) {
        deleteByTaskId(taskId, workspaceId)
        items?.let { insertComments(it) }
    }
}
