package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the two Boolean flags default to false; the other columns are nullable.
 */
@Entity(tableName = "workspaces")
data class WorkspaceItemEntity(
    @PrimaryKey var id: Long,
    var name: String?,
    var description: String?,
    var avatar: String?,
    var creator_id: String?,
    var me_is_admin: Boolean = false,
    var paid: Boolean = false,
    var max_user_count: Long?,
    var max_project_count: Long?,
    var tariff_id: String? = null,
    var is_trial: Boolean? = null,
    var invitation_code: String? = null,
    var count_team: Int? = null
)
