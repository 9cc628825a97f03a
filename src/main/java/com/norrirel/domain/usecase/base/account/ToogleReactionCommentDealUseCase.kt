/*
 * Toggles a reaction on a deal comment by passing the caller's identifiers to the deal comment
 * repository and returning its BaseResult as is. Unlike the article favorite toggle, the workspace
 * id comes from the caller inside Params.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import javax.inject.Inject

class ToogleReactionCommentDealUseCase @Inject constructor(
    val commentManagerRepository: CommentDealManagerRepository
) : FlowUseCase<ToogleReactionCommentDealUseCase.Params, Boolean>() {

    /**
     * Arguments follow the repository's positional order, which puts workspaceId before
     * reactionId, the reverse of Params; since one is Long and the other String, swapping them
     * would not compile.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        commentManagerRepository.toogleReaction(
            parameters.dealId,
            parameters.userId,
            parameters.commentId,
            parameters.workspaceId,
            parameters.reactionId
        )

    /**
     * The private constructor means instances come only from create, whose argument order matches
     * this one.
     */
    class Params private constructor(
        val dealId: String,
        val userId: String,
        val commentId: Long,
        val reactionId: String,
        val workspaceId: Long,
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                userId: String,
                commentId: Long,
                reactionId: String,
                workspaceId: Long,
            ) = Params(dealId, userId, commentId, reactionId, workspaceId)
        }
    }
}
