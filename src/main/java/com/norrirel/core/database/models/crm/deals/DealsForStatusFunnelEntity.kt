package com.norrirel.core.database.models.crm.deals

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * auto_id defaults to null; deal_id, workspace_id and page must always be given.
 */
@Entity(tableName = "deals_for_status")
data class DealsForStatusFunnelEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,

    var deal_id: String,
    var workspace_id: Long,
    var page: Int,
    var position: Long = 0,
    var status_id: String = ""
)
