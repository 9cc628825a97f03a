/*
 * Exposes a workspace's projects as a Flow by returning the repository's flow directly, so
 * collectors receive each list the repository emits for that workspace id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProjectsByWorkspaceUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
){

    fun execute(
        workspaceId: Long
    ): Flow<List<ProjectItemModel>> {
        return projectRepository.getFlowProjects(workspaceId)
    }
}
