/*
 * Thin injectable wrapper over the portfolio hierarchy DAO. It reads by workspace id without
 * suspending, upserts a whole list of hierarchy items in one suspending call, and deletes by
 * workspace id.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao
import com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity
import javax.inject.Inject

class PortfoliosHierarchyDataBaseRepository @Inject constructor(
    private val portfolioHierarchyDao: PortfolioHierarchyDao
) {
    /**
     * Shares its name with the plain portfolio repository's reader, but it calls the DAO's
     * hierarchy query.
     */
    fun getPortfoliosByWorkspaceId(workspaceId: Long) = portfolioHierarchyDao.getHierarchyPortfoliosByWorkspaceId(workspaceId)

    suspend fun insertHierarchyPortfolios(items: List<PortfoliosHierarchyItemEntity>) {
        portfolioHierarchyDao.upsertHierarchyPortfolios(items)
    }

    suspend fun deleteHierarchyPortfolios(workspaceId: Long) {
        portfolioHierarchyDao.deleteByWorkspaceId(workspaceId)
    }
}
