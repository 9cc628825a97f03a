/*
 * Uploads a new avatar for a workspace. Callers build Params through create, because its
 * constructor is private. execute forwards the workspace id and avatar data to the workspace
 * repository and returns its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangeAvatarWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeAvatarWorkspaceUseCase.Params, Boolean>() {

    class Params private constructor(
        val workspaceId: Long,
        val data: AvatarSaveParamsObjectModel
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, data: AvatarSaveParamsObjectModel): Params =
                Params(workspaceId, data)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        workspaceManagerRepository.uploadAvatarWorkspace(
            workspaceId = parameters.workspaceId,
            data = parameters.data
        )

}
