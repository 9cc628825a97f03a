/*
 * Detaches an organization from a deal by handing the deal, workspace and organization ids to the
 * deal repository. Its BaseResult is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class DetachOrganizationByDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository
) : FlowUseCase<DetachOrganizationByDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The workspace id goes second, while Params declares organizationId second. The two
        // String ids would compile if they were swapped.
        return dealManagerRepository.detachOrganizationByDeal(
            parameters.dealId,
            parameters.workspaceId,
            parameters.organizationId
        )
    }

    /**
     * Every field is non-null, and the private constructor leaves create as the only way in.
     */
    class Params private constructor(
        val dealId: String,
        val organizationId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                organizationId: String,
                workspaceId: Long
            ) = Params(dealId, organizationId, workspaceId)
        }
    }
}
