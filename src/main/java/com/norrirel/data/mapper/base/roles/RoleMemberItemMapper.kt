/*
 * Maps role-to-user assignments between the domain and database models. workspace_id survives a
 * round trip in both directions.
 */
package com.norrirel.data.mapper.base.roles

import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity
import com.norrirel.domain.models.base.roles.RoleMemberItemModel

class RoleMemberItemMapper {

    fun mapDomainToEntity(workspaceId: Long?, model: RoleMemberItemModel): RoleMemberItemEntity {
        // A missing userId becomes an empty string and a missing roleId becomes 0. The workspace
        // comes from the caller.
        return RoleMemberItemEntity(
            auto_id = null,
            user_id = model.userId ?: "",
            role_id = model.roleId ?: 0,
            workspace_id = workspaceId
        )
    }

    fun mapEntityToDomain(model: RoleMemberItemEntity): RoleMemberItemModel {
        return RoleMemberItemModel(
            userId = model.user_id,
            roleId = model.role_id,
            workspaceId = model.workspace_id

        )
    }

}
