/*
 * Sets the funnel of a deal by forwarding the workspace, deal and funnel ids to the deal
 * repository and returning its BaseResult<Boolean>. A null funnel id is passed on as null.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class UpdateFunnelByDealCrmUseCase @Inject constructor(val dealManagerRepository: DealManagerRepository) :
    FlowUseCase<UpdateFunnelByDealCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The repository takes workspaceId first and dealId second, which is the reverse of their
        // order in Params and create.
        return dealManagerRepository.updateFunnelByDeal(
            parameters.workspaceId,
            parameters.dealId,
            parameters.funnelId
        )
    }

    class Params private constructor(
        val dealId: String,
        val workspaceId: Long,
        val funnelId: String?
    ) {
        companion object {
            @JvmStatic
            fun create(dealId: String, workspaceId: Long, funnelId: String?) =
                Params(dealId = dealId, workspaceId = workspaceId, funnelId = funnelId)
        }
    }
}
