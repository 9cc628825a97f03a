/*
 * Exposes the repository's Flow of one workspace by id without suspending; emitted values are
 * nullable, so collectors must handle null.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWorkspaceUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository
) {
    fun execute(workspaceId: Long): Flow<WorkspaceItemModel?> = workspaceRepository.getFlowWorkspace(workspaceId)
}
