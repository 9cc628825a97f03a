/*
 * Detaches a tag from a deal. execute passes the deal id, the workspace id and two tag ids to the
 * deal repository and returns its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class DetachTagByDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository
): FlowUseCase<DetachTagByDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // autoTagId is passed before tagId, which is the reverse of their Params order. Both are
        // Long, so swapping them would compile without any error.
        return dealManagerRepository.detachTagByDeal(
            parameters.dealId,
            parameters.workspaceId,
            parameters.autoTagId,
            parameters.tagId
        )
    }

    /**
     * The create arguments follow this declaration order: dealId, tagId, autoTagId, workspaceId.
     * This differs from the order of the repository call.
     */
    class Params private constructor(
        val dealId: String,
        val tagId: Long,
        val autoTagId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                tagId: Long,
                autoTagId: Long,
                workspaceId: Long
            ) = Params(dealId, tagId, autoTagId, workspaceId)
        }
    }
}
