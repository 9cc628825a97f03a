/*
 * Deletes a locally stored project and returns the repository's Boolean directly rather than a
 * BaseResult.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteLocalProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) {
    /**
     * The workspace id is not a parameter; it is read from the workspace repository on every call.
     */
    suspend fun execute(projectId: Long): Boolean {
        return projectRepository.deleteLocalProject(
            projectId = projectId,
            workspaceId = workspaceRepository.getStorageWorkspaceId()
        )
    }
}
