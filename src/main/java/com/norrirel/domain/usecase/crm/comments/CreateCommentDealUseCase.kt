/*
 * Posts a comment on a deal, optionally as a reply. Params gathers the deal id, parent id, text
 * and workspace id, and execute forwards them by name to createCommentDeal, returning the
 * repository's BaseResult of Boolean.
 */
package com.norrirel.domain.usecase.crm.comments

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.CommentDealManagerRepository
import javax.inject.Inject

class CreateCommentDealUseCase @Inject constructor(
    val commentManagerRepository: CommentDealManagerRepository
) : FlowUseCase<CreateCommentDealUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return commentManagerRepository.createCommentDeal(
            dealId = parameters.dealId,
            parentId = parameters.parentId,
            workspaceId = parameters.workspaceId,
            text = parameters.text
        )
    }

    /**
     * parentId is the only nullable field, and a null value reaches the repository unchanged. The
     * text is not trimmed or checked for emptiness here.
     */
    class Params private constructor(
        val dealId: String,
        val parentId: Long?,
        val text: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(dealId: String, parentId: Long?, text: String, workspaceId: Long): Params {
                return Params(dealId, parentId, text, workspaceId)
            }
        }
    }
}
