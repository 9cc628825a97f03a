/*
 * Converts workspaces between the network response, two domain forms and the database row. The
 * response form also carries tags, roles, teams and the raw team list, and it maps the nested
 * parts through their own mappers together with the workspace id. The row keeps none of those
 * lists, only a team count. The avatar is stored as a JSON string through the shared Gson, and
 * TariffType's helpers turn the tariff id into a type and back.
 */
package com.norrirel.data.mapper.workspace

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.WorkspaceItemEntity
import com.norrirel.core.network.models.workspace.WorkspaceItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.data.mapper.base.roles.RoleItemMapper
import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.data.mapper.base.teams.TeamsItemMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemResponseModel

class WorkspaceItemMapper {
    /**
     * Shared by the avatar conversions. With default settings a null avatar is written as the text
     * null, and mapEntityToDomain reads that back as null.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * countTeam is the size of the team list, or 1 when the list is null. For example, a list of
     * four members gives 4.
     */
    fun mapResponseToDomain(model: WorkspaceItemResponse): WorkspaceItemResponseModel {
        return WorkspaceItemResponseModel(
            id = model.id,
            name = model.name,
            description = model.description,
            avatar = model.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
            creatorId = model.creatorId,
            meIsAdmin = model.meIsAdmin,
            paid = model.paid,
            maxUserCount = model.maxUserCount,
            maxProjectCount = model.maxProjectCount,
            tags = model.tags?.map { TagItemMapper().mapResponseToDomain(it) },
            roles = model.roles?.map { RoleItemMapper().mapResponseToDomain(model.id, it) },
            teams = model.teams?.map { TeamsItemMapper().mapResponseToDomain(model.id, it) },
            team = model.team,
            tariffId = TariffType.mapToType(model.tariffId),
            isTrial = model.isTrial,
            invitationCode = model.invitationCode,
            countTeam = model.team?.size ?: 1
        )
    }

    fun mapEntityToDomain(entity: WorkspaceItemEntity): WorkspaceItemModel {
        // The TypeToken tells Gson which type to build from the avatar JSON column.
        val jsonTypeAvatar = object : TypeToken<AvatarObjectBaseModel>() {}.type
        return WorkspaceItemModel(
            id = entity.id,
            name = entity.name,
            description = entity.description,
            avatar = gson.fromJson(entity.avatar, jsonTypeAvatar),
            creatorId = entity.creator_id,
            meIsAdmin = entity.me_is_admin,
            paid = entity.paid,
            maxUserCount = entity.max_user_count,
            maxProjectCount = entity.max_project_count,
            tariffId = TariffType.mapToType(entity.tariff_id),
            isTrial = entity.is_trial,
            invitationCode = entity.invitation_code,
            countTeam = entity.count_team
        )
    }

    /**
     * Fills the gaps the row cannot leave empty: a null id becomes -1, and null admin or paid
     * flags become false. The tariff type is turned back into its id.
     */
    fun mapDomainToEntity(model: WorkspaceItemModel): WorkspaceItemEntity {
        return WorkspaceItemEntity(
            id = model.id ?: -1,
            name = model.name,
            description = model.description,
            avatar = gson.toJson(model.avatar),
            creator_id = model.creatorId,
            me_is_admin = model.meIsAdmin ?: false,
            paid = model.paid ?: false,
            max_user_count = model.maxUserCount,
            max_project_count = model.maxProjectCount,
            tariff_id = TariffType.mapToId(model.tariffId),
            is_trial = model.isTrial,
            invitation_code = model.invitationCode,
            count_team = model.countTeam
        )
    }

    /**
     * Uses the same defaults as mapDomainToEntity. The difference is count_team, which is worked
     * out from the team list size with the same fallback of 1 as mapResponseToDomain, since this
     * model is not read for a stored count.
     */
    fun mapResponseDomainToEntity(model: WorkspaceItemResponseModel): WorkspaceItemEntity {
        return WorkspaceItemEntity(
            id = model.id ?: -1,
            name = model.name,
            description = model.description,
            avatar = gson.toJson(model.avatar),
            creator_id = model.creatorId,
            me_is_admin = model.meIsAdmin ?: false,
            paid = model.paid ?: false,
            max_user_count = model.maxUserCount,
            max_project_count = model.maxProjectCount,
            tariff_id = TariffType.mapToId(model.tariffId),
            is_trial = model.isTrial,
            invitation_code = model.invitationCode,
            count_team = model.team?.size ?: 1
        )
    }
}
