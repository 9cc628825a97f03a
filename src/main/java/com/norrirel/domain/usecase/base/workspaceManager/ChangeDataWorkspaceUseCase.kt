/*
 * Updates a workspace's title and optional description. The values come from a Params object,
 * which can only be built through create, and are passed to the workspace repository's
 * changeWorkspace, whose result is returned as is.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class ChangeDataWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeDataWorkspaceUseCase.Params, Boolean>() {

    class Params private constructor(
        val workspaceId:Long,
        val title:String,
        val description:String?
    ){
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, title: String, description: String?):Params = Params(workspaceId, title, description)
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Boolean> = workspaceManagerRepository.changeWorkspace(
        workspaceId = parameters.workspaceId,
        title = parameters.title,
        description = parameters.description
    )

}
