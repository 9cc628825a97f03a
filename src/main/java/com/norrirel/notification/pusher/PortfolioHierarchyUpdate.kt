/*
 * Replaces a pushed portfolio's stored row and moves it to the top of its workspace hierarchy. The
 * row is deleted and then upserted from the prepared entity. The hierarchy entry is removed, the
 * remaining positions are incremented, and a new entry is written at position 0. The hierarchy DAO
 * is returned to the caller.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao
import com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity
import com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioItemPusherModel
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioPusherModel

internal class PortfolioHierarchyUpdate(
    private val portfolio: PortfolioItemPusherModel,
    private val data: PortfolioPusherModel,
    private val item: PortfolioItemEntity,
) {
    suspend fun invoke(database: AppDatabase): PortfolioHierarchyDao {
        val portfolioDao = database.portfolioDao()
        // The delete is keyed by the pushed id and the event's workspace, not by fields of the
        // entity being written.
        portfolioDao.deletePortfolio(portfolio.id, data.workspaceId)
        portfolioDao.upsertPortfolio(item)

        val hierarchyDao = database.portfolioHierarchyDao()

        // Re-insert the portfolio at the top of the hierarchy, shifting the others down
        hierarchyDao.deletePortfolioByWorkspaceId(data.workspaceId, portfolio.id, "portfolio")
        // This must run between the delete and the insert. For example, positions 0 and 1 become 1
        // and 2, which frees slot 0.
        hierarchyDao.incrementPositionPortfoliosHierarchy(data.workspaceId)
        hierarchyDao.upsertHierarchyPortfolio(
            PortfoliosHierarchyItemEntity(
                id = portfolio.id,
                position = 0L,
                type = "portfolio",
                workspaceId = data.workspaceId,
            )
        )

        return hierarchyDao
    }
}
