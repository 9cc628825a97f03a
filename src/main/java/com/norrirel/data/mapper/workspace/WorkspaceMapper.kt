/*
 * Unwraps a workspace response into WorkspaceModel, keeping the success flag and mapping a present
 * workspace through a new WorkspaceItemMapper. A missing workspace stays null.
 */
package com.norrirel.data.mapper.workspace

import com.norrirel.core.network.models.workspace.WorkspaceResponse
import com.norrirel.domain.models.base.workspace.WorkspaceModel

class WorkspaceMapper {
    fun mapToDomain(model: WorkspaceResponse): WorkspaceModel {
        return WorkspaceModel(
            success = model.success,
            workspace = model.workspace?.let { WorkspaceItemMapper().mapResponseToDomain(it) },
        )
    }
}
