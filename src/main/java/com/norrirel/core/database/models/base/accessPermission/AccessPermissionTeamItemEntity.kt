package com.norrirel.core.database.models.base.accessPermission

/**
 * Every field defaults to null, so it can be constructed with no arguments.
 */
data class AccessPermissionTeamItemEntity(
    var auto_id: Long? = null,
    var type: String? = null,
    var id: String? = null,
    var parent_id: String? = null,
    var permission: String? = null,
    var entity_id: String? = null,
    var entity_type: String? = null,
    var workspace_id: Long? = null
)
