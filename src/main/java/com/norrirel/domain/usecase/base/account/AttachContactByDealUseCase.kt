/*
 * Links a contact to a deal by passing the deal, contact and workspace ids to
 * DealManagerRepository.attachContactByDeal. Its BaseResult<Boolean> is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class AttachContactByDealUseCase @Inject constructor(
    private val dealManagerRepository: DealManagerRepository
) : FlowUseCase<AttachContactByDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Named arguments keep the mapping right even though Params stores the ids in a different
        // order (deal, contact, workspace).
        return dealManagerRepository.attachContactByDeal(
            dealId = parameters.dealId,
            workspaceId = parameters.workspaceId,
            contactId = parameters.contactId
        )
    }

    class Params private constructor(val dealId: String, val contactId: String, val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(dealId: String, contactId: String, workspaceId: Long): Params {
                return Params(dealId, contactId, workspaceId)
            }
        }
    }
}
