/*
 * Describes a role by numeric id, title, type and owning workspace id, all defaulting to null.
 */
package com.norrirel.domain.models.base.roles

import com.norrirel.domain.models.ModelDomain

class RoleItemModel(
    val id: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val workspaceId: Long? = null
) : ModelDomain()
