/*
 * Converts team items between the network response, the domain model and the database entity. The
 * workspace id is passed in by the caller on every path except reading an entity back, where it
 * comes from the stored workspace_id.
 */
package com.norrirel.data.mapper.base.teams

import com.norrirel.core.database.models.task.file.teams.TeamsItemEntity
import com.norrirel.core.network.models.base.teams.TeamsItemResponse
import com.norrirel.domain.models.base.teams.TeamsItemModel

class TeamsItemMapper {
    fun mapResponseToDomain(workspaceId:Long?, model: TeamsItemResponse): TeamsItemModel {
        return TeamsItemModel(
            id = model.id,
            title = model.title,
            color = model.color,
            workspaceId = workspaceId,
            privacyType = model.privacyType,
        )
    }

    fun mapDomainToEntity(workspaceId:Long?, model: TeamsItemModel): TeamsItemEntity {
        return TeamsItemEntity(
            null,
            id = model.id,
            title = model.title,
            workspace_id = workspaceId,
            color = model.color,
            privacy_type = model.privacyType,
        )
    }

    fun mapEntityToDomain(model: TeamsItemEntity): TeamsItemModel {
        return TeamsItemModel(
            id = model.id,
            title = model.title,
            color = model.color,
            workspaceId = model.workspace_id,
            privacyType = model.privacy_type,
        )
    }

    /**
     * The id falls back to -1 when the response has none, whereas mapResponseToDomain passes the
     * response id through unchanged.
     */
    fun mapResponseToEntity(workspaceId: Long?, model: TeamsItemResponse): TeamsItemEntity {
        return TeamsItemEntity(
            null,
            id = model.id ?:-1,
            title = model.title,
            workspace_id = workspaceId,
            color = model.color,
            privacy_type = model.privacyType,
        )
    }
}
