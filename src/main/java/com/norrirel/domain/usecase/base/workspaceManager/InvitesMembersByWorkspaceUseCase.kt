/*
 * Sends invitations for a list of users to one workspace through the repository. It fits the
 * shared FlowUseCase base, so the call takes a single Params object and returns the repository's
 * BaseResult. Params.create builds that object from its two values.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.workspace.InviteUserItemModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class InvitesMembersByWorkspaceUseCase @Inject constructor(val workspaceManagerRepository: WorkspaceManagerRepository) :
    FlowUseCase<InvitesMembersByWorkspaceUseCase.Params, Boolean>() {
    /**
     * The repository's BaseResult is returned untouched, with no retry or remapping of failures.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return workspaceManagerRepository.invitesMembersByWorkspace(
            workspaceId = parameters.workspaceId,
            users = parameters.users
        )
    }

    class Params(
        val workspaceId: Long,
        val users: List<InviteUserItemModel>
    ) {
        companion object {
            /**
             * JvmStatic lets Java callers use Params.create on the class itself rather than
             * through Companion.
             */
            @JvmStatic
            fun create(
                workspaceId: Long, users: List<InviteUserItemModel>
            ): Params {
                return Params(
                    workspaceId = workspaceId, users = users
                )
            }
        }
    }
}
