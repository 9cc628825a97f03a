/*
 * Deletes an invitation code for a workspace by passing the workspace id and the code to the
 * repository, and returns its BaseResult<Boolean> as received.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class DeleteCodeInvitationLinkUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<DeleteCodeInvitationLinkUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return workspaceManagerRepository.deleteCodeInvitationLink(
            workspaceId = parameters.workspaceId,
            code = parameters.code
        )
    }

    /**
     * The constructor is public, so Params can be built directly or through create. Neither path
     * checks the id or the code.
     */
    class Params(
        val workspaceId: Long,
        val code: String
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, code: String): Params {
                return Params(workspaceId, code)
            }
        }
    }
}
