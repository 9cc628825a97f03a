/*
 * Links one user id to one role id within a workspace; every field may be null.
 */
package com.norrirel.domain.models.base.roles

import com.norrirel.domain.models.ModelDomain

class RoleMemberItemModel(
    val userId: String? = null,
    val roleId: Int? = null,
    val workspaceId: Long? = null,
) : ModelDomain()
