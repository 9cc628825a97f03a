/*
 * Room table of portfolios keyed by a generated auto_id; the separate id defaults to 0, while
 * title, description, owner, portfolio_id, workspace and avatar may all be null.
 */
package com.norrirel.core.database.models.task.portfolio

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "portfolios")
data class PortfolioItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long = 0,
    var id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    @ColumnInfo(name = "owner_id") var ownerId: String? = null,
    @ColumnInfo(name = "portfolio_id") var portfolioId: Long? = null,
    @ColumnInfo(name = "workspace_id") var workspaceId: Long? = null,
    var avatar: String? = null
)
