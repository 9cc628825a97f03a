/*
 * Deletes a deal by passing its string id and workspace id to the deal repository and returning
 * the repository's BaseResult as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteDealUseCase @Inject constructor(
    val dealRepository: DealManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<DeleteDealUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The workspace comes from Params rather than from stored workspace state, so callers
        // decide which workspace the deal is deleted in.
        return dealRepository.deleteDeal(parameters.dealId, workspaceId = parameters.workspaceId)
    }

    class Params private constructor(
        val dealId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(dealId: String, workspaceId: Long) = Params(
                dealId = dealId,
                workspaceId = workspaceId
            )
        }
    }
}
