/*
 * Holds a member together with role fields, as Room maps query result columns onto properties by
 * name.
 */
package com.norrirel.core.database.models.base.roles

import androidx.room.ColumnInfo

/**
 * The ColumnInfo names bind role_id, title and type columns to differently named properties.
 */
data class MemberWithRoleModel(
    var id: String,
    var email: String?,
    var name: String?,
    var logo: String?,
    @ColumnInfo(name = "role_id") var roleId: Int?,
    @ColumnInfo(name = "title") var roleName: String?,
    @ColumnInfo(name = "type") var roleType: String?,
    var task_manager: Boolean? = null,
    var knowledge_base: Boolean? = null,
    var crm: Boolean? = null,
    var users: Boolean? = null,
    var analytics: Boolean? = null,
)
