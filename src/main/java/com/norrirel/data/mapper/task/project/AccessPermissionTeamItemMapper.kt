/*
 * Converts access-permission team records between the network response, the domain model and the
 * database entity. The type, id and permission fields are copied as they are. The owning entity's
 * id, type, workspace and parent id come from the caller on the response paths, because those
 * methods read only type, id and permission from the response.
 */
package com.norrirel.data.mapper.task.project

import com.norrirel.core.database.models.base.accessPermission.AccessPermissionTeamItemEntity
import com.norrirel.core.network.models.task.project.AccessPermissionTeamResponse
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel

class AccessPermissionTeamItemMapper {
    /**
     * autoId is not passed, so the returned model gets its constructor default for it. The other
     * four context values come straight from the arguments, and the response supplies only type,
     * id and permission.
     */
    fun mapResponseToDomain(
        parrentId: String?,
        entityId: String,
        entityType: String,
        workspaceId: Long?,
        model: AccessPermissionTeamResponse
    ): AccessPermissionTeamItemModel =
        AccessPermissionTeamItemModel(
            type = model.type,
            id = model.id,
            permission = model.permission,
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId,
            parrentId = parrentId
        )

    /**
     * auto_id is always written as null, even when the model carries an autoId, so the domain row
     * key is not kept in the entity.
     */
    fun mapDomainToEntity(model: AccessPermissionTeamItemModel): AccessPermissionTeamItemEntity =
        AccessPermissionTeamItemEntity(
            auto_id = null,
            type = model.type,
            id = model.id,
            permission = model.permission,
            parent_id = model.parrentId,
            entity_id = model.entityId,
            entity_type = model.entityType,
            workspace_id = model.workspaceId
        )

    /**
     * This is the only direction that fills autoId, taking it from the stored auto_id. The
     * entity's parent_id becomes the model's parrentId.
     */
    fun mapEntityToDomain(model: AccessPermissionTeamItemEntity): AccessPermissionTeamItemModel =
        AccessPermissionTeamItemModel(
            autoId = model.auto_id,
            type = model.type,
            id = model.id,
            permission = model.permission,
            parrentId = model.parent_id,
            entityId = model.entity_id,
            entityType = model.entity_type,
            workspaceId = model.workspace_id
        )


    /**
     * This gives the same field values as mapResponseToDomain followed by mapDomainToEntity,
     * without building the domain model in between. auto_id is null here as well.
     */
    fun mapResponseToEntity(
        parrentId: String?,
        entityId: String,
        entityType: String,
        workspaceId: Long?,
        model: AccessPermissionTeamResponse
    ): AccessPermissionTeamItemEntity =
        AccessPermissionTeamItemEntity(
            auto_id = null,
            type = model.type,
            id = model.id,
            permission = model.permission,
            entity_id = entityId,
            entity_type = entityType,
            workspace_id = workspaceId,
            parent_id = parrentId
        )
}
