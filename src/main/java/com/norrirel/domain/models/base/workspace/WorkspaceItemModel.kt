/*
 * Holds one workspace's details, limits and plan, with tariffId stored as a TariffType rather than
 * its string id.
 */
package com.norrirel.domain.models.base.workspace

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

/**
 * Every field is nullable with a null default, so an instance can be built from any subset of
 * values.
 */
class WorkspaceItemModel(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    val creatorId: String? = null,
    val meIsAdmin: Boolean? = null,
    val paid: Boolean? = null,
    val maxUserCount: Long? = null,
    val maxProjectCount: Long? = null,
    val tariffId: TariffType? = null,
    val isTrial: Boolean? = null,
    val invitationCode: String? = null,
    val countTeam: Int? = null
) : ModelDomain()
