/*
 * Exposes the repository's suspending lookup of workspace ids as a single use-case call.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetWorkspacesIdsUseCase @Inject constructor(val workspaceRepository: WorkspaceManagerRepository) {
    suspend fun execute() = workspaceRepository.getWorkspacesIds()
}
