/*
 * Exposes the stored workspace name as a non-null String flow taken straight from the repository,
 * with no mapping and no change of dispatcher.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageNameWorkspaceUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository
) {

    fun execute(): Flow<String> {
        return workspaceRepository.getFlowStorageWorkspaceName()
    }
}
