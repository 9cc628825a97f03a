/*
 * Project record with the same fields as ProjectItemModel plus two member lists: team holds plain
 * strings, and teams holds AccessPermissionTeamItemModel entries. Both lists default to null
 * rather than empty, so an absent list and an empty one stay distinguishable.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class ProjectResponseItemModel(
    val id: Long  = 0,
    val name: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    val color: String? = null,
    val description: String? = null,
    val creatorId: String? = null,
    val workspaceId: Long? = null,
    val status: Int? = null,
    val isPrivate: Boolean? = null,
    val isFavourite: Boolean? = null,
    val canEdit: Boolean? = null,
    val team: List<String>? = null,
    val teams: List<AccessPermissionTeamItemModel>? = null,
    val defaultPermission: String? = null
) : ModelDomain()
