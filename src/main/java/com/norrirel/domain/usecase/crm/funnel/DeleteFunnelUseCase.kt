/*
 * Deletes a funnel by id in the stored workspace, where the String parameter is the funnel id, and
 * returns the repository's BaseResult unchanged.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<String, Boolean>() {
    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        return funnelManagerRepository.deleteFunnel(
            funnelId = parameters,
            workspaceId = workspaceRepository.getStorageWorkspaceId()
        )
    }
}
