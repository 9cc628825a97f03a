/*
 * Streams every funnel status in a workspace as a Flow of FunnelStatusesItemModel lists, while
 * GetFlowFunnelStatusesByWorkspaceUseCase asks the same repository for one funnel's statuses
 * instead.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowAllFunnelStatusesByWorkspaceUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) {
    fun execute(workspaceId: Long): Flow<List<FunnelStatusesItemModel>> {
        return funnelStatusesManagerRepository.getFlowAllFunnelStatuses(workspaceId = workspaceId)
    }
}
