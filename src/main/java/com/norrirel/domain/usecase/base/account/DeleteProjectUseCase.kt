/*
 * Deletes a project by id, with the workspace id taken from the workspace repository rather than
 * from the caller.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) : FlowUseCase<Long, Boolean>() {
    /**
     * The storage workspace id is read on every call, just before the delete, and the project
     * repository's result is returned unchanged.
     */
    override suspend fun execute(parameters: Long): BaseResult<Boolean> = projectRepository.deleteProject(parameters, workspaceRepository.getStorageWorkspaceId())
}
