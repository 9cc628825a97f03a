/*
 * Deletes a funnel status: execute passes the status id and workspace id from Params to the funnel
 * statuses repository and returns its BaseResult<Boolean> unchanged.
 */
package com.norrirel.domain.usecase.crm.statuses

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject

class DeleteStatusCrmUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) : FlowUseCase<DeleteStatusCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return funnelStatusesManagerRepository.deleteFunnelStatus(
            statusId = parameters.statusId,
            workspaceId = parameters.workspaceId
        )
    }

    /**
     * Only the status and workspace ids are needed here; unlike the create and update params there
     * is no funnel id, and create is the sole way to build an instance.
     */
    class Params private constructor(
        val statusId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                statusId: String,
                workspaceId: Long
            ): Params {
                return Params(
                    statusId = statusId,
                    workspaceId = workspaceId
                )
            }
        }
    }
}
