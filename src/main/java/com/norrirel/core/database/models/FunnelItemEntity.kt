/*
 * Defines the Room row stored in the funnels table, holding a funnel's workspace, display fields
 * and deal totals.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "funnels")
data class FunnelItemEntity(
    @PrimaryKey var id: String = "",
    var workspace_id: Long? = null,
    var name: String? = null,
    var avatar: String? = null,
    var color: String? = null,
    var currency_id: Int? = null,
    var deals_count: Long? = null,
    var deals_amount: Float? = null,
    var default_permission: String? = null,
    @Ignore var `private`: Boolean? = null,
    var favorite: Boolean? = null,
    var can_edit: Boolean? = null
)
