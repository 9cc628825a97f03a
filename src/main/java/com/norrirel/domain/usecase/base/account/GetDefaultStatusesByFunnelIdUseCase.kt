/*
 * Passes through the repository's flow of a funnel's default status within a workspace, unchanged;
 * the flow can emit null, which callers must handle.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDefaultStatusesByFunnelIdUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) {
    fun execute(workspaceId: Long, funnelId: String): Flow<FunnelStatusesItemModel?> =
        funnelStatusesManagerRepository.getDefaultFunnelStatuses(workspaceId, funnelId)
}
