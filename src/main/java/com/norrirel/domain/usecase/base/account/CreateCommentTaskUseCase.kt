/*
 * Posts a comment on a task: execute forwards the task id, optional parent id, workspace id and
 * text from Params to the comment repository and returns its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import javax.inject.Inject

class CreateCommentTaskUseCase @Inject constructor(
    val commentManagerRepository: CommentTaskManagerRepository
) : FlowUseCase<CreateCommentTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The repository receives workspaceId before text, which is not the order Params declares
        // them in.
        return commentManagerRepository.createCommentTask(
            parameters.taskId,
            parameters.parentId,
            parameters.workspaceId,
            parameters.text
        )
    }

    /**
     * parentId is nullable and is passed on as is when null; Params can only be built through
     * create.
     */
    class Params private constructor(
        val taskId: Long,
        val parentId: Long?,
        val text: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                parentId: Long?,
                text: String,
                workspaceId: Long
            ): Params {
                return Params(taskId, parentId, text, workspaceId)
            }
        }
    }
}
