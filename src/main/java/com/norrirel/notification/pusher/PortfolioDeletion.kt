/*
 * Removes a deleted portfolio from local storage, first its portfolio row, then its entry in the
 * workspace hierarchy.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioDeletedPusherModel

internal class PortfolioDeletion(private val data: PortfolioDeletedPusherModel) {

    suspend fun invoke(database: AppDatabase) {
        val portfolioDao = database.portfolioDao()

        portfolioDao.deletePortfolio(
            data.portfolioId,
            data.workspaceId
        )
        // The hierarchy row is found by workspace, portfolio id and the "portfolio" type tag that
        // hierarchy inserts also use.
        database.portfolioHierarchyDao().deletePortfolioByWorkspaceId(
            data.workspaceId,
            data.portfolioId,
            "portfolio"
        )
    }
}
