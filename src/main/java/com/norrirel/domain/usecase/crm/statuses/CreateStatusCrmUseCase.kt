/*
 * Creates a new status in a funnel: execute forwards the name, funnel id and workspace id held in
 * Params to the funnel statuses repository. It returns that call's BaseResult<Boolean> as is and
 * makes no checks of its own.
 */
package com.norrirel.domain.usecase.crm.statuses

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject

class CreateStatusCrmUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) : FlowUseCase<CreateStatusCrmUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return funnelStatusesManagerRepository.createFunnelStatus(
            workspaceId = parameters.workspaceId,
            funnelId = parameters.funnelId,
            name = parameters.name
        )
    }

    /**
     * The constructor is private, so instances come only from create, which copies its three
     * arguments without validation; an empty name or id passes through to the repository.
     */
    class Params private constructor(
        val name: String,
        val funnelId: String,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                name: String,
                funnelId: String,
                workspaceId: Long
            ): Params {
                return Params(
                    name = name,
                    funnelId = funnelId,
                    workspaceId = workspaceId
                )
            }
        }
    }
}
