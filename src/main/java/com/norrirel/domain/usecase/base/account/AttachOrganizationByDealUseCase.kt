/*
 * Forwards a request to attach an organization to a deal straight to the deal repository, and
 * returns its Boolean result unchanged; Params carries the three identifiers.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class AttachOrganizationByDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository
) : FlowUseCase<AttachOrganizationByDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The repository takes workspaceId second, which differs from the field order of Params,
        // so each argument is read by property name to keep it in its slot.
        return dealManagerRepository.attachOrganizationByDeal(parameters.dealId, parameters.workspaceId, parameters.organizationId)
    }
    class Params private constructor(
        val dealId: String,
        val organizationId: String,
        val workspaceId: Long
    ) { companion object{
        @JvmStatic
        fun create(dealId: String, organizationId: String, workspaceId: Long) = Params(dealId, organizationId, workspaceId)
    }}
}
