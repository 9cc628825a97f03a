/*
 * Groups a member list and role entries with a success flag; all three default to null.
 */
package com.norrirel.domain.models.base.member

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.roles.RoleMemberItemModel

class TeamWorkspaceModel(
    val success: Boolean? = null,
    val team: List<MemberModel>? = null,
    val roles: List<RoleMemberItemModel>? = null
) : ModelDomain()
