/*
 * Carries the same workspace fields as WorkspaceItemModel plus team, teams, tags and roles lists
 * of nested team, tag and role models.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.roles.RoleItemModel
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.domain.models.base.teams.TeamsItemModel

/**
 * team (plain strings), teams (TeamsItemModel objects) and countTeam sit side by side; no code
 * here ties them together, so each must be read on its own, and all default to null.
 */
class WorkspaceItemResponseModel(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    val creatorId: String? = null,
    val meIsAdmin: Boolean? = null,
    val paid: Boolean? = null,
    val maxUserCount: Long? = null,
    val maxProjectCount: Long? = null,
    val team: List<String>? = null,
    val teams: List<TeamsItemModel>? = null,
    val tags: List<TagItemModel>? = null,
    val roles: List<RoleItemModel>? = null,
    val tariffId: TariffType? = null,
    val isTrial: Boolean? = null,
    val invitationCode: String? = null,
    val countTeam: Int? = null
) : ModelDomain()
