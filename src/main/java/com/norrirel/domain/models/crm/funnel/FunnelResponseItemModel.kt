/*
 * Extends the FunnelItemModel field set with a list of AccessPermissionTeamItemModel teams.
 */
package com.norrirel.domain.models.crm.funnel

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel

/**
 * teams alone has no default, so each constructor call must supply it; id defaults to an empty
 * string, the rest to null.
 */
class FunnelResponseItemModel(
    val id: String = "",
    val workspaceId: Long? = null,
    val name: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    val color: String? = null,
    val currencyId: Int? = null,
    val dealsCount: Long? = null,
    val dealsAmount: Float? = null,
    val defaultPermission: String? = null,
    val isPrivate: Boolean? = null,
    val isFavorite: Boolean? = null,
    val canEdit: Boolean? = null,
    val teams: List<AccessPermissionTeamItemModel>
) : ModelDomain()
