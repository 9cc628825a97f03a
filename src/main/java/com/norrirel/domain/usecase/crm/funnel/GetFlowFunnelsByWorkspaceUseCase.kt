/*
 * Exposes the funnel list of the given workspace as a Flow taken straight from the funnel
 * repository, with no mapping, filtering or caching in between.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFunnelsByWorkspaceUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    fun execute(workspaceId: Long): Flow<List<FunnelItemModel>> {
        return funnelManagerRepository.getFunnels(workspaceId)
    }
}
