/*
 * Deletes a comment from a task by forwarding the comment, task and workspace ids to the comment
 * repository and returning its BaseResult unchanged; callers build the ids through Params.create.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import javax.inject.Inject

class DeleteCommentTaskUseCase @Inject constructor(
    val commentManagerRepository: CommentTaskManagerRepository
): FlowUseCase<DeleteCommentTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Arguments are positional with commentId first, unlike the order in Params; since all
        // three are Long, a reordering would still compile.
        return commentManagerRepository.deleteCommentTask(parameters.commentId, parameters.taskId, parameters.workspaceId)
    }

    class Params private constructor(
        val taskId: Long,
        val commentId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(taskId: Long, commentId: Long, workspaceId: Long) = Params(
                taskId = taskId,
                commentId = commentId,
                workspaceId = workspaceId
            )
        }
    }
}
