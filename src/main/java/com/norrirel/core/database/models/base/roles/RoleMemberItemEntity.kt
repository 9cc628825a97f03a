/*
 * Defines a Room roles_member row linking a user id to a role id.
 */
package com.norrirel.core.database.models.base.roles

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only auto_id is the key, so the same link can be stored twice.
 */
@Entity(tableName = "roles_member")
data class RoleMemberItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var user_id: String,
    var role_id: Int,
    var workspace_id: Long? = null,
)
