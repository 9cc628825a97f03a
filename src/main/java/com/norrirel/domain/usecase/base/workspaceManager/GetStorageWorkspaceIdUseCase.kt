/*
 * Reads the stored workspace id from the repository as a plain suspend call, without the
 * FlowUseCase wrapper.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetStorageWorkspaceIdUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository
) {
    suspend fun execute(): Long = workspaceRepository.getStorageWorkspaceId()
}
