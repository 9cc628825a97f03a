/*
 * Deletes a workspace by id through the repository's local-delete call. It is a plain suspend
 * method that returns the repository's Boolean directly, with no FlowUseCase base.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class DeleteLocalWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) {

    suspend fun execute(workspaceId: Long): Boolean {
        return workspaceManagerRepository.deleteLocalWorkspace(workspaceId)
    }
}
