/*
 * Toggles a reaction on a task comment. It hands the caller's identifiers to the task comment
 * repository and returns that BaseResult unchanged, with the workspace id supplied in Params.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import javax.inject.Inject

class ToogleReactionCommentTaskUseCase @Inject constructor(
    val commentManagerRepository: CommentTaskManagerRepository
) : FlowUseCase<ToogleReactionCommentTaskUseCase.Params, Boolean>() {

    /**
     * Positional call in the repository's order: workspaceId comes before reactionId, although
     * Params lists reactionId first.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        commentManagerRepository.toogleReaction(
            parameters.taskId,
            parameters.userId,
            parameters.commentId,
            parameters.workspaceId,
            parameters.reactionId
        )

    /**
     * Here the owning entity is a numeric taskId, where the deal variant uses a String dealId;
     * userId and reactionId are Strings in both.
     */
    class Params private constructor(
        val taskId: Long,
        val userId: String,
        val commentId: Long,
        val reactionId: String,
        val workspaceId: Long,
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                userId: String,
                commentId: Long,
                reactionId: String,
                workspaceId: Long,
            ) = Params(taskId, userId, commentId, reactionId, workspaceId)
        }
    }
}
