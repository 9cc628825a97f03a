/*
 * Exposes the stored workspace id as a Flow<Long> returned directly from the repository, with no
 * mapping, filtering or dispatcher switch.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageWorkspaceIdUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) {

    fun execute(): Flow<Long> {
        return workspaceManagerRepository.getFlowStorageWorkspaceId()
    }
}
