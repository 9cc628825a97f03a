/*
 * Pairs a required workspace id with an optional portfolio item.
 */
package com.norrirel.domain.models.pusher.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain

class PortfolioPusherModel(
    val workspaceId: Long,
    val portfolio: PortfolioItemPusherModel?,
): ModelDomain()
