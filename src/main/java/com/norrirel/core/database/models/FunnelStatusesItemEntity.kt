/*
 * Defines the Room row for the funnel_statuses table, holding a status's position and deal
 * statistics.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * funnel_id is a plain nullable string with no declared foreign key, so Room does not check that
 * the funnel exists.
 */
@Entity(tableName = "funnel_statuses")
data class FunnelStatusesItemEntity(
    @PrimaryKey var id: String = "",
    var workspace_id: Long? = null,
    var funnel_id: String? = null,
    var name: String? = null,
    var position: Int? = null,
    var deals_count: Long? = null,
    var deals_amount: Float? = null,
    var average_deal_duration: Double? = null
)
