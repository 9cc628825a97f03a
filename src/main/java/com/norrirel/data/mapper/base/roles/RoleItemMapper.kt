/*
 * Maps roles between the network, database and domain shapes. The defaults for a missing id differ
 * by path: 0 from the domain model and -1 from the response.
 */
package com.norrirel.data.mapper.base.roles

import com.norrirel.core.database.models.base.roles.RoleItemEntity
import com.norrirel.core.network.models.base.roles.RoleItemResponse
import com.norrirel.domain.models.base.roles.RoleItemModel

class RoleItemMapper {

    /**
     * workspaceId is taken from the caller, not read from the response.
     */
    fun mapResponseToDomain(workspaceId: Long?, model: RoleItemResponse): RoleItemModel {
        return RoleItemModel(
            id = model.id,
            title = model.title,
            type = model.type,
            workspaceId = workspaceId
        )
    }

    fun mapDomainToEntity(workspaceId: Long?, model: RoleItemModel): RoleItemEntity {
        // The id is converted with toInt(). A missing id becomes 0, and auto_id is left null.
        return RoleItemEntity(
            auto_id = null,
            role_id = model.id?.toInt() ?: 0,
            title = model.title,
            type = model.type,
            workspace_id = workspaceId
        )
    }

    /**
     * workspace_id is not copied to the domain model.
     */
    fun mapEntityToDomain(model: RoleItemEntity): RoleItemModel {
        return RoleItemModel(
            id = model.role_id,
            title = model.title,
            type = model.type
        )
    }

    fun mapResponseToEntity(model: RoleItemResponse): RoleItemEntity {
        // A missing id becomes -1 here, and workspace_id is not set.
        return RoleItemEntity(
            auto_id = null,
            role_id = model.id?.toInt() ?: -1,
            title = model.title,
            type = model.type
        )
    }
}
