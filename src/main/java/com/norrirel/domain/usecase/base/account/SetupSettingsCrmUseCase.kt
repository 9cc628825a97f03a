/*
 * Builds the crm tab parameters from stored settings only, without writing anything. It reads the
 * workspace id, funnel id, executors filter and tags filter from three repositories.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.crm.deal.DealsContractParams
import com.norrirel.domain.repository.crm.FilterDealManagerRepository
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

/**
 * Формирует объект параметров для вкладки crm из сохранённых настроек
 */
class SetupSettingsCrmUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val filterManagerRepository: FilterDealManagerRepository
) {
    suspend fun execute(): DealsContractParams {
        // The arguments are positional, so their order must match the parameter order of
        // DealsContractParams.
        return DealsContractParams(
            workspaceRepository.getStorageWorkspaceId(),
            funnelManagerRepository.getStorageFunnelId(),
            filterManagerRepository.getExecutorsFilteringDeal(),
            filterManagerRepository.getTagsFilteringDeal()
        )
    }
}
