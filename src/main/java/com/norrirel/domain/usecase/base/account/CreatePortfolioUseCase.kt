/*
 * Creates a portfolio with a given title and optional portfolio id. It reads the current workspace
 * id from WorkspaceManagerRepository instead of taking it from the caller. It then forwards all
 * three values to PortfoliosHierarchyManagerRepository.createPortfolio and returns that call's
 * BaseResult<Boolean>.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CreatePortfolioUseCase @Inject constructor(
    val portfoliosManagerRepository: PortfoliosHierarchyManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<CreatePortfolioUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The title is passed before portfolioId here, the reverse of the Params order. A null
        // portfolioId is forwarded as is.
        return portfoliosManagerRepository.createPortfolio(
            workspaceRepository.getStorageWorkspaceId(),
            parameters.title,
            parameters.portfolioId
        )
    }

    class Params private constructor(
        val portfolioId: Long?,
        val title: String
    ) {
        companion object {
            @JvmStatic
            fun create(portfolioId: Long?, title: String): Params {
                return Params(portfolioId, title)
            }
        }
    }
}
