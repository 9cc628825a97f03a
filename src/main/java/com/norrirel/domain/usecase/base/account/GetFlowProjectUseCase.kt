/*
 * Forwards a project and workspace id pair to the project repository and returns its nullable
 * ProjectItemModel flow, so collectors must handle null emissions.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {
    fun execute(
        projectId: Long,
        workspaceId: Long
    ): Flow<ProjectItemModel?> {
        // Both ids are Long and passed by position, so swapping them would still compile.
        return projectRepository.getFlowProject(
            projectId,
            workspaceId
        )
    }
}
