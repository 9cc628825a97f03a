/*
 * Creates a deal by converting the save parameters into a map with the All update type. It then
 * asks the deal repository to create the deal under the given or stored workspace and returns the
 * repository's flow.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.mapper.DealManagerOperationMapper
import com.norrirel.domain.models.crm.deal.DealItemModel
import com.norrirel.domain.models.crm.deal.DealSaveParamsModel
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateDealDeplecatedUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    suspend fun execute(
        workspaceId: Long?,
        statusId: String?,
        funnelId: String?,
        deal: DealSaveParamsModel
    ): Flow<BaseDeplecatedResult<DealItemModel>>{

        // A fresh mapper turns the deal params into the map the repository expects, using the All
        // update type.
        val dealHashMap = DealManagerOperationMapper().mapTaskToHashMap(DealManagerOperationMapper.TypeUpdateItemEnum.All, deal)

        return dealManagerRepository.createDealDeplecated(
            workspaceId = workspaceId ?: workspaceManagerRepository.getStorageWorkspaceId(),
            statusId = statusId,
            funnelId = funnelId,
            deal = dealHashMap
        )
    }
}
