/*
 * On a successful delete response, removes the workspace from the database. If it was the current
 * workspace, the stored current workspace is first replaced by the database's default one.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.network.models.BaseResponse

suspend fun WorkspaceManagerRepositoryImpl.deleteWorkspaceIfSucceeded(response: BaseResponse, workspaceId: Long): Boolean {
    val success = response.success == true
    return if (success) {
        val currentWorkspaceId = workspaceDataStore.getWorkspaceId()
        if (currentWorkspaceId == workspaceId) {
            // If no default workspace exists, the stored workspace is left unchanged.
            workspaceDataBaseRepository.getDefaultWorkspacebyId()?.let { defaultworkspace ->
                workspaceDataStore.saveWorkspace(
                    workspacePrefStorageMapper.mapEntityToStorage(defaultworkspace)
                )
            }
        }
        workspaceDataBaseRepository.deleteWorkspace(workspaceId)
        success
    } else {
        success
    }
}
