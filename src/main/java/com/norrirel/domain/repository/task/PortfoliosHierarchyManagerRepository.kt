/*
 * Declares the portfolio tree of a workspace: local Flows of the hierarchy and of flat portfolios,
 * a remote fetch returning the response model, and remote create, delete and move calls.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.portfolio.HierarchyPortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfolioItemModel
import com.norrirel.domain.models.taskManager.portfolio.PortfoliosResponseModel
import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum

import kotlinx.coroutines.flow.Flow

interface PortfoliosHierarchyManagerRepository {
    // Local requests
    fun getPortfoliosHierarchyByWorkspace(workspaceId: Long): Flow<List<HierarchyPortfolioItemModel>>
    fun getPortfoliosByWorkspace(workspaceId: Long): Flow<List<PortfolioItemModel>>

    // Remote requests
    suspend fun getRemotePortfoliosHierarchy(workspaceId: Long): BaseResult<PortfoliosResponseModel>
    /**
     * portfolioId is nullable, so a portfolio can be created without a parent id.
     */
    suspend fun createPortfolio(
        workspaceId: Long,
        title: String,
        portfolioId: Long?,
    ): BaseResult<Boolean>

    suspend fun deletePortfolio(
        portfolioId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean>
    /**
     * Every id and type is nullable but direction is required; the target and place pairs each
     * combine an id with a type string.
     */
    suspend fun moveFolderAndProject(
        workspaceId: Long?,
        targetId: Long?,
        targetType: String?,
        placeId: Long?,
        placeType: String?,
        direction: TypeDirectionEnum,
    ): BaseResult<Boolean>
}
