/*
 * Defines the Room row kept in the access_permission_team table.
 */
package com.norrirel.core.database.models.base.accessPermission

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving auto_id null on insert lets Room generate the key, so the separate String id column has
 * no uniqueness constraint here.
 */
@Entity(tableName = "access_permission_team")
data class AccessPermissionTeamItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var type: String? = null,
    var id: String? = null,
    var parent_id: String? = null,
    var permission: String? = null,
    var entity_id: String? = null,
    var entity_type: String? = null,
    var workspace_id: Long? = null
)
