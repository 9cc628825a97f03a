/*
 * Returns the number of workspaces reported by the repository, as a suspend call with no wrapping
 * and no fallback value.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class GetCountWorkspacesUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) {

    suspend fun execute(): Int {
        return workspaceManagerRepository.getCountWorkspaces()
    }
}
