/*
 * Detaches a contact from a deal by passing the deal, workspace and contact ids from Params to the
 * deal repository. The repository's result is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class DetachContactByDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository
): FlowUseCase<DetachContactByDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The repository takes the workspace id second, while Params declares contactId second.
        // dealId and contactId are both Strings, so a swap would still compile.
        return dealManagerRepository.detachContactByDeal(
            parameters.dealId,
            parameters.workspaceId,
            parameters.contactId
        )
    }

    /**
     * All three fields are non-null, unlike the assignee Params. create is the only way to build
     * an instance.
     */
    class Params private constructor(
        val dealId: String,
        val contactId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                dealId: String,
                contactId: String,
                workspaceId: Long
            ) = Params(dealId, contactId, workspaceId)
        }
    }
}
