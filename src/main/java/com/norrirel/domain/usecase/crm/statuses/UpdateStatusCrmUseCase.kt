/*
 * Updates an existing funnel status: execute sends the status id, new name, funnel id and
 * workspace id from Params to the funnel statuses repository. It returns that call's
 * BaseResult<Boolean> unchanged.
 */
package com.norrirel.domain.usecase.crm.statuses

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject

class UpdateStatusCrmUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) : FlowUseCase<UpdateStatusCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return funnelStatusesManagerRepository.updateFunnelStatus(
            statusId = parameters.statusId,
            funnelId = parameters.funnelId,
            workspaceId = parameters.workspaceId,
            name = parameters.name
        )
    }

    /**
     * Holds all four values the update needs. Create is the only public way to build it, takes its
     * arguments in the same order as this constructor (status id, name, funnel id, workspace id)
     * and validates none of them.
     */
    class Params private constructor(
        val statusId: String,
        val name: String,
        val funnelId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                statusId: String,
                name: String,
                funnelId: String,
                workspaceId: Long
            ): Params {
                return Params(
                    statusId = statusId,
                    name = name,
                    funnelId = funnelId,
                    workspaceId = workspaceId
                )
            }
        }
    }
}
