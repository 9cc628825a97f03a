/*
 * Maps a workspaces response to its domain model, and saves the workspaces locally only when the
 * response succeeded.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.workspace.WorkspacesResponse
import com.norrirel.domain.models.base.workspace.WorkspacesModel

internal suspend fun WorkspaceManagerRepositoryImpl.mapAndSaveWorkspaces(
    response: WorkspacesResponse
): WorkspacesModel {
    val model = workspacesMapper.mapToDomain(response)
    if (response.success == true) {
        val entities = model.workspaces.map { workspaceItemMapper.mapResponseDomainToEntity(it) }
        workspaceDataBaseRepository.saveWorkspaces(entities)
    }
    // The model is returned on failure too, with nothing saved.
    return model
}
