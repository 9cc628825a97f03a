/*
 * Deletes a portfolio from the portfolio hierarchy, taking the bare portfolio id as the use case
 * parameter instead of a Params class.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeletePortfolioUseCase @Inject constructor(
    val portfoliosHierarchyManagerRepository: PortfoliosHierarchyManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
): FlowUseCase<Long, Boolean>() {

    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        // The workspace is always the one read from the workspace repository, so callers cannot
        // target another workspace.
        return portfoliosHierarchyManagerRepository.deletePortfolio(
            portfolioId = parameters,
            workspaceId = workspaceRepository.getStorageWorkspaceId()
        )
    }
}
