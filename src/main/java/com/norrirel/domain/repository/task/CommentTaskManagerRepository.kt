/*
 * Declares task comment operations: local reads of comments and of their count as Flows, a local
 * write of fetched comments, and remote delete, create, reaction-toggle and edit calls. Reads
 * yield CommentTaskAdvancedItemModel, while the write accepts CommentTaskItemModel.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskItemModel

import kotlinx.coroutines.flow.Flow

interface CommentTaskManagerRepository {
    // Local requests
    fun getCommentsByTask(
        taskId: Long,
        workspaceId: Long,
    ): Flow<List<CommentTaskAdvancedItemModel>>
    fun getCountCommentsByTaskId(taskId: Long, workspaceId: Long): Flow<Int>

    /**
     * Both taskId and workspaceId are nullable here, unlike the reads.
     */
    suspend fun setCommentsByTaskId(
        taskId: Long?,
        workspaceId: Long?,
        comments: List<CommentTaskItemModel>,
    ): Boolean

    fun clearStorage(): Boolean

    // Remote requests
    suspend fun deleteCommentTask(
        commentId: Long,
        taskId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean>

    /**
     * parentId is nullable, so callers may omit a parent comment.
     */
    suspend fun createCommentTask(
        taskId: Long,
        parentId: Long?,
        workspaceId: Long,
        text: String,
    ): BaseResult<Boolean>

    suspend fun toogleReaction(
        taskId: Long,
        userId: String,
        commentId: Long,
        workspaceId: Long,
        reactionId: String,
    ): BaseResult<Boolean>

    /**
     * Only this remote call returns a Flow of DeprecatedBaseResult; the others suspend and return
     * BaseResult.
     */
    fun updateCommentTask(
        commentId: Long,
        taskId: Long,
        workspaceId: Long,
        text: String,
    ): Flow<DeprecatedBaseResult<Boolean>>
}
