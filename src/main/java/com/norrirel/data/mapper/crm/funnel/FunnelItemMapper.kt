/*
 * Converts sales funnels between the network response, the domain models and the database entity.
 * The avatar is an object in the response and domain models but a JSON string in the entity, and
 * the shared gson instance writes and reads that string. When building the response domain model,
 * the funnel's access teams are flattened into one list, with each team followed by its nested
 * items. The favourite flag comes from the caller, because the response is not read for it. A null
 * funnel id becomes an empty string in every conversion.
 */
package com.norrirel.data.mapper.crm.funnel

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.core.network.models.crm.funnel.FunnelItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.data.mapper.task.project.AccessPermissionTeamItemMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelResponseItemModel
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel

class FunnelItemMapper {

    /**
     * A single Gson instance, shared by the entity conversions, that serialises and parses the
     * avatar column.
     */
    val gson = GsonBuilder().create()

    /**
     * Builds the flattened team list before the funnel itself. Every entry is tagged with entity
     * type "funnel" and this funnel's id, and a null id becomes the string "null" through
     * toString.
     */
    fun mapResponseToResponseDomain(workspaceId: Long, isFavorite: Boolean, logo: String?, model: FunnelItemResponse): FunnelResponseItemModel {

        // The flattened permissions list. Top-level teams get a null parent, and their items get
        // the team's id as parent. For example, teams [A(items a1, a2), B] become [A, a1, a2, B],
        // where a1 and a2 point to A.
        val teams: MutableList<AccessPermissionTeamItemModel> = arrayListOf()
        model.teams?.forEach { team ->
            teams.add(
                AccessPermissionTeamItemMapper().mapResponseToDomain(
                    parrentId = null,
                    entityId = model.id.toString(),
                    entityType = "funnel",
                    workspaceId = workspaceId,
                    model = team
                )
            )
            // A null items list adds nothing, so that team appears alone.
            team.items?.forEach { item ->
                teams.add(
                    AccessPermissionTeamItemMapper().mapResponseToDomain(
                        parrentId = team.id,
                        entityId = model.id.toString(),
                        entityType = "funnel",
                        workspaceId = workspaceId,
                        model = item
                    )
                )
            }

        }


        return with(model) {
            FunnelResponseItemModel(
                id = id ?: "",
                workspaceId = workspaceId,
                name = name,
                avatar = avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
                color = color,
                currencyId = currencyId,
                dealsCount = dealsCount,
                dealsAmount = dealsAmount,
                defaultPermission = defaultPermission,
                isPrivate = isPrivate,
                isFavorite = isFavorite,
                canEdit = canEdit,
                teams = teams
            )
        }
    }

    /**
     * Same funnel fields as mapResponseToResponseDomain, but without teams.
     */
    fun mapResponseToDomain(workspaceId: Long, isFavorite: Boolean, model: FunnelItemResponse): FunnelItemModel {
        return with(model) {
            FunnelItemModel(
                id = id ?: "",
                workspaceId = workspaceId,
                name = name,
                avatar = avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
                color = color,
                currencyId = currencyId,
                dealsCount = dealsCount,
                dealsAmount = dealsAmount,
                defaultPermission = defaultPermission,
                isPrivate = isPrivate,
                isFavorite = isFavorite,
                canEdit = canEdit
            )
        }
    }
    /**
     * Parses the stored avatar JSON back into an AvatarObjectBaseModel. Gson gives null for an
     * empty string or for the text "null", so a funnel saved without an avatar reads back with a
     * null avatar.
     */
    fun mapEntityToDomain(entity: FunnelItemEntity): FunnelItemModel {
        // An anonymous TypeToken subclass captures the full type, which is then handed to
        // fromJson.
        val avatarType = object : TypeToken<AvatarObjectBaseModel>() {}.type
        return with(entity) {
            FunnelItemModel(
                id = id ?: "",
                workspaceId = workspace_id,
                name = name,
                avatar = gson.fromJson<AvatarObjectBaseModel>(avatar, avatarType),
                color = color,
                currencyId = currency_id,
                dealsCount = deals_count,
                dealsAmount = deals_amount,
                defaultPermission = default_permission,
                isPrivate = private,
                isFavorite = favorite,
                canEdit = can_edit,
            )
        }
    }

    /**
     * Serialises the avatar with gson. A null avatar becomes the text "null" here, while
     * mapResponseToEntity writes an empty string instead, and mapEntityToDomain reads both as
     * null.
     */
    fun mapDomainToEntity(model: FunnelItemModel): FunnelItemEntity {
        return with(model) {
            FunnelItemEntity(
                id = id ?: "",
                workspace_id = workspaceId,
                name = name,
                avatar = gson.toJson(avatar),
                color = color,
                currency_id = currencyId,
                deals_count = dealsCount,
                deals_amount = dealsAmount,
                default_permission = defaultPermission,
                private = isPrivate,
                favorite = isFavorite,
                can_edit = canEdit
            )
        }
    }

    /**
     * Stores the response avatar as JSON so that mapEntityToDomain can later parse it as an
     * AvatarObjectBaseModel. That only works while the JSON field names of the two types agree.
     */
    fun mapResponseToEntity(workspaceId: Long, isFavorite: Boolean, model: FunnelItemResponse): FunnelItemEntity {
        return with(model) {
            FunnelItemEntity(
                id = id ?: "",
                workspace_id = workspaceId,
                name = name,
                avatar = if (avatar != null) gson.toJson(avatar) else "",
                color = color,
                currency_id = currencyId,
                deals_count = dealsCount,
                deals_amount = dealsAmount,
                default_permission = defaultPermission,
                private = isPrivate,
                favorite = isFavorite,
                can_edit = canEdit
            )
        }
    }
}
