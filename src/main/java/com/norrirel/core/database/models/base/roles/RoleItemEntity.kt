/*
 * Defines one row of the Room roles table.
 */
package com.norrirel.core.database.models.base.roles

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null auto_id on insert lets Room assign the key, and role_id alone is not unique.
 */
@Entity(tableName = "roles")
data class RoleItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var role_id: Int,
    var title: String? = null,
    var type: String? = null,
    var workspace_id: Long? = null,
)
