/*
 * Looks up a workspace by id and writes it into storage when one is found.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class SetupWorkspaceIdUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository

) {
    suspend fun execute(workspaceId: Long): Boolean {
        workspaceRepository.getWorkspace(workspaceId = workspaceId)?.let { workspace ->
            workspaceRepository.setStorageDataWorkspace(workspace)
        }

        // True is returned even when no workspace matched the id and nothing was stored.
        return true
    }
}
