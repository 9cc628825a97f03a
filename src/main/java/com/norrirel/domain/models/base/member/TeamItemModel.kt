/*
 * Links a member id to a workspace; missing numeric ids default to -1.
 */
package com.norrirel.domain.models.base.member

import com.norrirel.domain.models.ModelDomain

class TeamItemModel(
    val id:Long? = -1,
    val memberId:String? = "",
    val workspaceId:Long? = -1
) : ModelDomain()
