/*
 * Maps a workspaces response to the domain model, converting each item with WorkspaceItemMapper
 * and turning a missing list into an empty one.
 */
package com.norrirel.data.mapper.workspace

import com.norrirel.core.network.models.workspace.WorkspacesResponse
import com.norrirel.domain.models.base.workspace.WorkspacesModel

class WorkspacesMapper {
    fun mapToDomain(model: WorkspacesResponse): WorkspacesModel = WorkspacesModel(
        success = model.success,
        workspaces = model.workspaces?.map { WorkspaceItemMapper().mapResponseToDomain(it) } ?: emptyList()
    )
}
