/*
 * Returns a flow of paged funnel items that match a search string in one workspace, handing back
 * the funnel repository's paging flow without mapping or filtering it further.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchFunnelsPagingUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) {
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<FunnelItemModel>> {

        return funnelManagerRepository.getPagingFunnels(
            search, workspaceId
        )
    }
}
