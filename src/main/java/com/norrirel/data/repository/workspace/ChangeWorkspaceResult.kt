/*
 * Writes the workspace from a change response into the database, and also into the stored current
 * workspace when the ids match. It returns the response's success flag.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.workspace.WorkspaceResponse

suspend fun WorkspaceManagerRepositoryImpl.changeWorkspaceResult(
    response: WorkspaceResponse,
    workspaceId: Long
): Boolean {
    return workspaceMapper.mapToDomain(response).workspace?.let { updateWorkspaceItem ->
        workspaceDataBaseRepository.updateWorksapce(
            workspaceItemMapper.mapResponseDomainToEntity(updateWorkspaceItem)
        )
        // Only the active workspace's stored copy is refreshed here; other workspaces are updated
        // only in the database.
        if (workspaceDataStore.getWorkspaceId() == workspaceId) {
            workspaceDataStore.saveWorkspace(
                workspacePrefStorageMapper.mapResponseDomainToStorage(
                    updateWorkspaceItem
                )
            )
        }
        response.success == true
    } ?: response.success == true
}
