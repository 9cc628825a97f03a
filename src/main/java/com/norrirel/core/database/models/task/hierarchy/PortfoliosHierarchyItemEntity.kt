package com.norrirel.core.database.models.task.hierarchy

/**
 * Only type and position are required; id and parentPortfolioId may be null, while autoId and
 * workspaceId default to 0.
 */
data class PortfoliosHierarchyItemEntity (
    val autoId: Long = 0,
    val id: Long? = null,
    val parentPortfolioId: Long? = null,
    val type: String,
    val position: Long,
    val workspaceId: Long = 0
)
