/*
 * Room entity for the deals table, one row per deal keyed by a string deal_id, holding its
 * workspace, funnel, status, assignees, win status, title, description, amount and update time.
 */
package com.norrirel.core.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * deal_id defaults to an empty string and is the column DealDBItemModel joins on; assignees is
 * kept as one string column and updated_at as a Long.
 */
@Entity(tableName = "deals", primaryKeys = ["deal_id"])
data class DealItemEntity(
        @ColumnInfo(name = "deal_id")
        var deal_id: String = "",
        @ColumnInfo(name = "workspace_id")
        var workspace_id: Long? = null,
        @ColumnInfo(name = "funnel_id")
        var funnel_id: String? = null,
        @ColumnInfo(name = "status_id")
        var status_id: String? = null,
        @ColumnInfo(name = "assignees")
        var assignees: String? = null,
        @ColumnInfo(name = "win_status")
        var win_status: String? = null,
        @ColumnInfo(name = "title")
        var title: String? = null,
        @ColumnInfo(name = "description")
        var description: String? = null,
        @ColumnInfo(name = "amount")
        var amount: Float? = null,
        @ColumnInfo(name = "updated_at")
        var updated_at: Long? = null
)
