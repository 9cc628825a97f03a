/*
 * Saves changes to a project in local storage under the workspace id the workspace repository
 * currently holds, and returns the repository's Boolean result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class UpdateLocalProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) {

    suspend fun execute(project: ProjectItemModel): Boolean {
        // The workspace id is read from storage on each call, so the project goes to whichever
        // workspace is stored at that moment.
        return projectRepository.updateLocalProject(
            project,
            workspaceManagerRepository.getStorageWorkspaceId()
        )
    }
}
