/*
 * Asks the project repository to load a workspace's projects from the remote source and hands back
 * its BaseResult<Boolean> unchanged, as a FlowUseCase whose input is the workspace id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

class GetRemoteProjectsByWorkspaceUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) : FlowUseCase<Long, Boolean>() {

    override suspend fun execute(workspaceId: Long): BaseResult<Boolean> {
        // No check is made on workspaceId, so any Long, including zero or a negative value, goes
        // straight to the repository.
        return projectRepository.getRemoteProjects(workspaceId)
    }
}
