/*
 * Calls the repository's getRemoteCodeInvitationLink for a workspace id. The result holds only a
 * Boolean inside BaseResult, so no code is handed back to the caller here.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class GetRemoteCodeInvitationLinkUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<Long, Boolean>() {

    /**
     * parameters is the workspace id.
     */
    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        return workspaceManagerRepository.getRemoteCodeInvitationLink(parameters)
    }
}
