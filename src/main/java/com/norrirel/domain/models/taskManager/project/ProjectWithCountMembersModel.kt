/*
 * Carries the same fields as ProjectItemModel plus countMembers, a nullable member count; id
 * defaults to 0 while every other field, countMembers included, defaults to null, so a missing
 * count is null rather than zero.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class ProjectWithCountMembersModel(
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
    val defaultPermission: String? = null,
    val countMembers: Int? = null,
) : ModelDomain()
