/*
 * Uploads a project's avatar by passing the project, the workspace and the avatar save model to
 * the project repository, and returns its Boolean result as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject

class ChangeAvatarProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) : FlowUseCase<ChangeAvatarProjectUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return projectRepository.uploadAvatarProject(
            parameters.projectId,
            parameters.workspaceId,
            parameters.data
        )
    }

    class Params private constructor(
        val projectId: Long,
        val workspaceId: Long,
        val data: AvatarSaveParamsObjectModel
    ) {
        companion object {
            @JvmStatic
            fun create(
                projectId: Long,
                workspaceId: Long,
                data: AvatarSaveParamsObjectModel
            ) = Params(projectId, workspaceId, data)
        }
    }
}
