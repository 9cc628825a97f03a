/*
 * Updates a deal comment's text and returns the repository's Flow of DeprecatedBaseResult
 * directly, taking plain arguments instead of a Params object.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateCommentDealUseCase @Inject constructor(
    val commentManagerRepository: CommentDealManagerRepository
) {

    /**
     * The repository gets workspaceId before content, the reverse of this method's parameter
     * order.
     */
    fun execute(
        commentId: Long,
        dealId: String,
        content: String,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>> =
        commentManagerRepository.updateCommentDeal(commentId, dealId, workspaceId, content)

}
