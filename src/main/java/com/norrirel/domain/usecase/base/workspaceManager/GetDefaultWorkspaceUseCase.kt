/*
 * Wraps the repository's default-workspace lookup in a cold Flow that emits a single
 * WorkspaceItemModel, which may be null.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDefaultWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) {

    /**
     * flowOn runs the lookup on Dispatchers.IO. The lookup runs again each time the flow is
     * collected, and no result is cached between collections.
     */
    fun execute(): Flow<WorkspaceItemModel?> = flow {
        val workspace = workspaceManagerRepository.getDefaultWorkspace()

        emit(workspace)
    }.flowOn(Dispatchers.IO)
}
