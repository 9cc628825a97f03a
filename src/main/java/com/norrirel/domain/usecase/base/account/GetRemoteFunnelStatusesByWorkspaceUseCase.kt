/*
 * Asks the funnel-statuses repository to fetch the statuses of one funnel in a workspace and
 * returns its result unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject

class GetRemoteFunnelStatusesByWorkspaceUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) : FlowUseCase<GetRemoteFunnelStatusesByWorkspaceUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        funnelStatusesManagerRepository.getRemoteFunnelStatuses(
            parameters.workspaceId,
            parameters.funnelId
        )

    /**
     * The constructor is private, so Params can only be built through create; both values go to
     * the repository in the order workspace id, funnel id.
     */
    class Params private constructor(
        val workspaceId: Long,
        val funnelId: String
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, funnelId: String): Params {
                return Params(workspaceId, funnelId)
            }
        }
    }
}
