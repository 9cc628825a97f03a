/*
 * Room row placing a typed item at a position under an optional parent portfolio in a workspace;
 * the generated autoId, not the nullable id, is the key.
 */
package com.norrirel.core.database.models.task.hierarchy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "portfolios_hierarchy")
data class PortfoliosHierarchyItemEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "auto_id") val autoId: Long = 0,
    val id: Long? = null,
    @ColumnInfo(name = "parent_portfolio_id") val parentPortfolioId: Long? = null,
    val type: String,
    val position: Long,
    @ColumnInfo(name = "workspace_id") val workspaceId: Long = 0
)
