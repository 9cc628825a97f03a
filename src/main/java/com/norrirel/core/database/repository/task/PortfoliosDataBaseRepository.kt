/*
 * Wraps the portfolio DAO for injection and passes every call through unchanged. It offers one
 * non-suspending read by workspace id and three suspending writes, which must run inside a
 * coroutine. No state is kept here.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.PortfolioDao
import com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity
import javax.inject.Inject

class PortfoliosDataBaseRepository @Inject constructor(
    private val portfolioDao: PortfolioDao
) {
    fun getPortfoliosByWorkspaceId(workspaceId: Long) = portfolioDao.getPortfoliosByWorkspaceId(workspaceId)

    suspend fun setPortfolios(workspaceId: Long?, items: List<PortfolioItemEntity>) {
        portfolioDao.setPortfolios(workspaceId, items)
    }

    /**
     * Forwards to the DAO's upsert method, not to a plain insert.
     */
    suspend fun insertPortfolio(item: PortfolioItemEntity) {
        portfolioDao.upsertPortfolio(item)
    }

    suspend fun deletePortfolio(portfolioId: Long, workspaceId: Long) {
        portfolioDao.deletePortfolio(portfolioId, workspaceId)
    }
}
