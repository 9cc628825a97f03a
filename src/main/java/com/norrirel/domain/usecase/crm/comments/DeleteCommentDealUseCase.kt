/*
 * Deletes one comment from a deal. Params holds the deal, comment and workspace ids, and execute
 * forwards them by name to deleteCommentDeal, returning its BaseResult of Boolean.
 */
package com.norrirel.domain.usecase.crm.comments

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import javax.inject.Inject

class DeleteCommentDealUseCase @Inject constructor(
    val commentManagerRepository: CommentDealManagerRepository
) : FlowUseCase<DeleteCommentDealUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Named arguments map the ids correctly even though they are listed here in a different
        // order from the Params fields.
        return commentManagerRepository.deleteCommentDeal(
            commentId = parameters.commentId,
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId
        )
    }

    /**
     * dealId is a String while commentId is a Long, so swapping the first two arguments to create
     * fails to compile. Swapping commentId with workspaceId, which are both Long, would still
     * compile.
     */
    class Params private constructor(
        val dealId: String,
        val commentId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(dealId: String, commentId: Long, workspaceId: Long): Params {
                return Params(
                    dealId,
                    commentId,
                    workspaceId
                )
            }
        }
    }
}
