/*
 * Streams the statuses of one funnel in a workspace as a Flow of FunnelStatusesItemModel lists;
 * the funnel id is a String and is passed by name along with the workspace id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFunnelStatusesByWorkspaceUseCase @Inject constructor(
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository
) {
    fun execute(workspaceId: Long, funnelId: String): Flow<List<FunnelStatusesItemModel>> {
        return funnelStatusesManagerRepository.getFlowFunnelStatuses(workspaceId = workspaceId, funnelId = funnelId)
    }
}
