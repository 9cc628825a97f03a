/*
 * Updates a task comment's text and returns the repository's Flow of DeprecatedBaseResult
 * directly, with plain arguments and no Params.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateCommentTaskUseCase @Inject constructor(
    val commentManagerRepository: CommentTaskManagerRepository
) {

    /**
     * The repository gets workspaceId before content, the reverse of this method's parameter
     * order.
     */
    fun execute(
        commentId: Long,
        taskId: Long,
        content: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>> =
        commentManagerRepository.updateCommentTask(commentId, taskId, workspaceId, content)

}
