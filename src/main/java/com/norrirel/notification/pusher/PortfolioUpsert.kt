/*
 * Replaces a pushed portfolio's stored row with a prepared entity and leaves the hierarchy
 * untouched. It returns the portfolio DAO so the caller can keep using it.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.taskManager.PortfolioDao
import com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioItemPusherModel
import com.norrirel.domain.models.pusher.taskManager.portfolio.PortfolioPusherModel

internal class PortfolioUpsert(
    private val portfolio: PortfolioItemPusherModel,
    private val data: PortfolioPusherModel,
    private val item: PortfolioItemEntity,
) {
    suspend fun invoke(database: AppDatabase): PortfolioDao {
        val portfolioDao = database.portfolioDao()

        // The delete is keyed by the pushed model's id and the event's workspace, and the upsert
        // writes whatever entity was passed in.
        portfolioDao.deletePortfolio(portfolio.id, data.workspaceId)
        portfolioDao.upsertPortfolio(item)

        return portfolioDao
    }
}
