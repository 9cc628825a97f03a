/*
 * Holds one group's access permission; as a data class, equality and copy() cover all seven
 * mutable, nullable fields.
 */
package com.norrirel.models.accessPermission

import com.norrirel.domain.models.base.roles.RoleItemModel

data class GroupAccessPermissionUIModel(
    var autoId: Long?,
    var id: String?,
    var type: String?,
    var name: String?,
    var role: RoleItemModel?,
    var logo: String?,
    var permission: String?
)
