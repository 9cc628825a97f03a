package com.norrirel.core.database.models.base.roles

/**
 * Only role_id must be given. auto_id defaults to null and is a separate Long.
 */
data class RoleItemEntity(
    var auto_id: Long? = null,
    var role_id: Int,
    var title: String? = null,
    var type: String? = null,
    var workspace_id: Long? = null,
)
