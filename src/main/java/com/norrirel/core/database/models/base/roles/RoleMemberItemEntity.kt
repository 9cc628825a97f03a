package com.norrirel.core.database.models.base.roles

/**
 * Pairs a String user_id with an Int role_id, and both are required. workspace_id may stay null.
 */
data class RoleMemberItemEntity(
    var auto_id: Long? = null,
    var user_id: String,
    var role_id: Int,
    var workspace_id: Long? = null,
)
