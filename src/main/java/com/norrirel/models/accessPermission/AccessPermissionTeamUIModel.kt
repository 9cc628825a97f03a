/*
 * Holds one access-permission entry for display, optionally tied to a member or role; every field
 * defaults to null.
 */
package com.norrirel.models.accessPermission

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.base.roles.RoleItemModel

class AccessPermissionTeamUIModel(
    val autoId: Long? = null,
    val type: String? = null,
    val id: String? = null,
    val permission: String? = null,
    val workspaceId: Long? = null,
    val member: MemberModel? = null,
    val role: RoleItemModel? = null
)
