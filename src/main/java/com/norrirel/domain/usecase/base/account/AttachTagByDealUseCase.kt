/*
 * Passes a deal, its workspace and two tag identifiers to the deal repository to attach a tag, and
 * returns the repository's Boolean result as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import javax.inject.Inject

class AttachTagByDealUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository
) : FlowUseCase<AttachTagByDealUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // autoTagId goes before tagId here, the reverse of the order in create; both are Long, so
        // swapping them would still compile.
        return dealManagerRepository.attachTagByDeal(parameters.dealId, parameters.workspaceId, parameters.autoTagId, parameters.tagId)
    }
    class Params private constructor(
        val dealId: String,
        val tagId: Long,
        val autoTagId: Long,
        val workspaceId: Long
    ) { companion object{
        @JvmStatic
        fun create(dealId: String, tagId: Long, autoTagId: Long, workspaceId: Long) = Params(dealId, tagId, autoTagId, workspaceId)
    }}
}
