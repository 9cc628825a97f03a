/*
 * Fetches one project by id within a workspace by delegating straight to the project repository,
 * passing its nullable result through unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject

class GetProjectByIdUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {

    suspend fun execute(
        projectId: Long,
        workspaceId: Long
    ): ProjectItemModel? {
        return projectRepository.getProjectItemById(projectId, workspaceId)
    }
}
