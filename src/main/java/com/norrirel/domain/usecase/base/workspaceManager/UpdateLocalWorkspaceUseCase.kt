/*
 * Forwards a workspace response model to the repository to update its local copy and returns
 * whatever that call returns.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.workspace.WorkspaceItemResponseModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class UpdateLocalWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) {
    suspend fun execute(workspace: WorkspaceItemResponseModel) = workspaceManagerRepository.updateLocalWorkspace(workspace)
}
