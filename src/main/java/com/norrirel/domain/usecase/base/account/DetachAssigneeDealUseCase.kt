/*
 * Removes a member as assignee from a deal. execute reads Params and hands the three values to the
 * deal repository, returning its BaseResult unchanged. No value is checked or changed on the way.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class DetachAssigneeDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository
): FlowUseCase<DetachAssigneeDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The arguments go in the order deal, workspace, member. Params declares them in the same
        // order.
        return dealManagerRepository.detachAssignee(
            parameters.dealId,
            parameters.workspaceId,
            parameters.memberId
        )
    }

    /**
     * dealId and workspaceId may be null and are passed on as null. The companion's create is the
     * only way to build an instance.
     */
    class Params private constructor(
        val dealId: String?,
        val workspaceId: Long?,
        val memberId: String
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String?,
                workspaceId: Long?,
                memberId: String
            ) = Params(dealId, workspaceId, memberId)
        }
    }
}
