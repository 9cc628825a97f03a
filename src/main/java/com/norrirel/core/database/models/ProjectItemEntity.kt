/*
 * Describes one row of the Room projects table, keyed by auto_id.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an auto_id of 0 lets Room assign the key on insert; id is not a key, so rows
 * may repeat it.
 */
@Entity(tableName = "projects")
data class ProjectItemEntity(
    @PrimaryKey(autoGenerate = true)
    var auto_id: Long = 0,
    var id: Long = 0,
    var name: String? = null,
    var avatar: String? = null,
    var color: String? = null,
    var description: String? = null,
    var creator_id: String? = null,
    var workspace_id: Long? = null,
    var status: Int? = null,
    var is_private: Boolean? = null,
    var is_favourite: Boolean? = null,
    var can_edit: Boolean? = null,
    var default_permission: String? = null
)
