/*
 * Deletes a workspace by id through the repository. The parameter type is a raw Long rather than a
 * Params class.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class DeleteWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<Long, Boolean>() {

    /**
     * parameters is the workspace id. The repository's BaseResult is returned unchanged.
     */
    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        return workspaceManagerRepository.deleteWorkspace(parameters)
    }
}
