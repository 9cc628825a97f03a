/*
 * Wraps three comment actions on a task (creating a comment, toggling a reaction and deleting a
 * comment) in the inherited safeApiCall, so callers receive a BaseResult. The class holds only the
 * injected API, so the calls need no particular order.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.CommentTaskManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.comment.CommentResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class CommentTaskDataProviders @Inject constructor(
    private val apiService: CommentTaskManagerApi
) : BaseRepo() {

    suspend fun createComment(
        taskId: Long,
        parentId: Long?,
        text: String?,
        workspaceId: Long
    ): BaseResult<CommentResponse> =
        safeApiCall {
            // The arguments are reordered: callers pass workspaceId last, but the API takes it
            // first. A null parentId or text is forwarded unchanged.
            apiService.createCommentTask(workspaceId, taskId, parentId, text)
        }

    suspend fun toogleReaction(
        taskId: Long,
        commentId: Long,
        reactionId: String?,
        workspaceId: Long
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.toogleReaction(workspaceId, taskId, commentId, reactionId)
        }

    suspend fun deleteCommentTask(
        taskId: Long,
        commentId: Long,
        workspaceId: Long
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.deleteCommentTask(workspaceId, taskId, commentId)
        }

}
