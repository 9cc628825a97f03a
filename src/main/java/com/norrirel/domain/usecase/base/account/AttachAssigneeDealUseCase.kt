/*
 * Adds a member as assignee on a deal by passing the deal, workspace and member ids straight to
 * DealManagerRepository.attachAssignee. Its BaseResult<Boolean> is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class AttachAssigneeDealUseCase @Inject constructor(
    private val dealManagerRepository: DealManagerRepository
) : FlowUseCase<AttachAssigneeDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return dealManagerRepository.attachAssignee(
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId,
            memberId = parameters.memberId
        )
    }

    /**
     * dealId and workspaceId may be null and are forwarded without any check, so how a null is
     * handled rests with attachAssignee; memberId is always non-null.
     */
    class Params private constructor(val dealId: String?, val workspaceId: Long?, val memberId: String) {
        companion object {
            @JvmStatic
            fun create(dealId: String?, workspaceId: Long?, memberId: String): Params {
                return Params(dealId, workspaceId, memberId)
            }
        }
    }
}
