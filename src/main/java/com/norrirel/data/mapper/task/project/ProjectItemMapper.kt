/*
 * Translates project data among the network response, the domain models and the database entity.
 * Domain models keep the avatar as an object, while the entity stores it as JSON text that the
 * shared Gson writes and reads back. Only the response-domain path also builds the team permission
 * list through AccessPermissionTeamItemMapper. Every entry in that list is tagged with entity type
 * "project" and the project's workspace.
 */
package com.norrirel.data.mapper.task.project

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.ProjectItemEntity
import com.norrirel.core.database.models.base.member.ProjectShortBaseModel
import com.norrirel.core.network.models.task.project.ProjectItemResponse
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.project.ProjectResponseItemModel
import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

class ProjectItemMapper {
    /**
     * One default Gson instance serves every avatar conversion. Gson writes a null avatar as the
     * text "null" and reads a null or "null" string back as null, so an absent avatar survives the
     * entity round trip.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * Each team is followed directly by its own items. For example, team A with items x and y,
     * followed by team B, yields [A, x, y, B]. A and B get a null parrentId, while x and y get A's
     * id.
     */
    fun mapResponseToResponseDomain(model: ProjectItemResponse): ProjectResponseItemModel {
        // Flattens teams and their nested items; nested items point to their team via parrentId
        val atps = mutableListOf<AccessPermissionTeamItemModel>()
        // A null teams list leaves atps empty, so the result carries an empty teams list rather
        // than null.
        model.teams?.forEach { teams ->
            atps.add(AccessPermissionTeamItemMapper().mapResponseToDomain(
                parrentId = null,
                entityId = model.id.toString(),
                entityType = "project",
                workspaceId = model.workspaceId,
                model = teams
            ))
            // Only one level is walked. Items of a team are added, but any items nested under
            // those items are not read. A team with null items is added on its own.
            teams.items?.forEach { item ->
                atps.add(AccessPermissionTeamItemMapper().mapResponseToDomain(
                    parrentId = teams.id,
                    entityId = model.id.toString(),
                    entityType = "project",
                    workspaceId = model.workspaceId,
                    model = item
                ))
            }
        }
        // A null id becomes 0. This model gets team, the flattened teams and defaultPermission.
        return ProjectResponseItemModel(
            id = model.id ?: 0,
            name = model.name,
            description = model.description,
            avatar = model.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
            color = model.color,
            creatorId = model.creatorId,
            workspaceId = model.workspaceId,
            status = model.status,
            isPrivate = model.isPrivate,
            isFavourite = model.isFavourite,
            canEdit = model.canEdit,
            team = model.team,
            teams = atps,
            defaultPermission = model.defaultPermission
        )
    }

    /**
     * This lighter mapping leaves out team and the team permission list, so permission data in the
     * response is not carried into ProjectItemModel.
     */
    fun mapResponseToDomain(model: ProjectItemResponse): ProjectItemModel =
        ProjectItemModel(
            id = model.id ?: 0,
            name = model.name,
            description = model.description,
            avatar = model.avatar?.let { AvatarObjectBaseMapper().mapResponseToDomain(it) },
            color = model.color,
            creatorId = model.creatorId,
            workspaceId = model.workspaceId,
            status = model.status,
            isPrivate = model.isPrivate,
            isFavourite = model.isFavourite,
            canEdit = model.canEdit,
            defaultPermission = model.defaultPermission
        )

    /**
     * The avatar is parsed from the JSON text held in the short entity. The entity's is_favourite
     * goes into the field spelled isFavorite.
     */
    fun mapShortEntityToShortDomain(entity: ProjectShortBaseModel): ProjectShortItemModel =
        ProjectShortItemModel(
            id = entity.id,
            name = entity.name,
            color = entity.color,
            isFavorite = entity.is_favourite,
            avatar = gson.fromJson(
                entity.avatar,
                object : TypeToken<AvatarObjectBaseModel>() {}.type
            )
        )


    /**
     * This is the inverse of mapDomainToEntity. The avatar text that was written by toJson is
     * parsed back into AvatarObjectBaseModel through the anonymous TypeToken.
     */
    fun mapEntityToDomain(entity: ProjectItemEntity): ProjectItemModel =
        ProjectItemModel(
            id = entity.id,
            name = entity.name,
            description = entity.description,
            avatar = gson.fromJson(
                entity.avatar,
                object : TypeToken<AvatarObjectBaseModel>() {}.type
            ),
            color = entity.color,
            creatorId = entity.creator_id,
            workspaceId = entity.workspace_id,
            status = entity.status,
            isPrivate = entity.is_private,
            isFavourite = entity.is_favourite,
            canEdit = entity.can_edit,
            defaultPermission = entity.default_permission
        )

    /**
     * The id is copied as is, with no null fallback needed, because the domain model already holds
     * a non-null id.
     */
    fun mapDomainToEntity(model: ProjectItemModel): ProjectItemEntity =
        ProjectItemEntity(
            id = model.id,
            name = model.name,
            description = model.description,
            avatar = gson.toJson(model.avatar),
            color = model.color,
            creator_id = model.creatorId,
            workspace_id = model.workspaceId,
            status = model.status,
            is_private = model.isPrivate,
            is_favourite = model.isFavourite,
            can_edit = model.canEdit,
            default_permission = model.defaultPermission
        )

    /**
     * The network avatar object is serialized directly, without AvatarObjectBaseMapper.
     * mapEntityToDomain later reads that stored text as AvatarObjectBaseModel.
     */
    fun mapResponseToEntity(model: ProjectItemResponse): ProjectItemEntity =
        ProjectItemEntity(
            id = model.id ?: 0,
            name = model.name,
            description = model.description,
            avatar = gson.toJson(model.avatar),
            color = model.color,
            creator_id = model.creatorId,
            workspace_id = model.workspaceId,
            status = model.status,
            is_private = model.isPrivate,
            is_favourite = model.isFavourite,
            can_edit = model.canEdit,
            default_permission = model.defaultPermission
        )

    /**
     * This overload takes the response-domain model. Its team and teams fields are not part of the
     * entity, so only the project's own fields are stored.
     * AccessPermissionTeamItemMapper.mapDomainToEntity converts each list entry.
     */
    fun mapResponseToEntity(model: ProjectResponseItemModel): ProjectItemEntity =
        ProjectItemEntity(
            id = model.id,
            name = model.name,
            description = model.description,
            avatar = gson.toJson(model.avatar),
            color = model.color,
            creator_id = model.creatorId,
            workspace_id = model.workspaceId,
            status = model.status,
            is_private = model.isPrivate,
            is_favourite = model.isFavourite,
            can_edit = model.canEdit,
            default_permission = model.defaultPermission
        )
}
