package com.norrirel.core.database.models.task.portfolio

/**
 * Every field has a default, so a no-argument instance has ids of 0 and null text fields.
 */
data class PortfolioItemEntity(
    var auto_id: Long = 0,
    var id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var ownerId: String? = null,
    var portfolioId: Long? = null,
    var workspaceId: Long? = null,
    var avatar: String? = null
)
