/*
 * Streams a workspace's project count as a Flow of Long from the project repository, whose
 * parameter is named wsId.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowCountProjectsByWorkspaceUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {
    fun execute(workspaceId: Long): Flow<Long> {
        return projectRepository.getFlowCountProjectsByWorkspace(wsId = workspaceId)
    }
}
