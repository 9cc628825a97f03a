/*
 * Identifies a deleted portfolio by non-null workspace and portfolio ids.
 */
package com.norrirel.domain.models.pusher.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain

class PortfolioDeletedPusherModel(
    val workspaceId: Long,
    val portfolioId: Long,
): ModelDomain()
