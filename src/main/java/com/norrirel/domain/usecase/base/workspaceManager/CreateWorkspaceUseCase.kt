/*
 * Creates a workspace by passing a title and an optional description to the workspace manager
 * repository, and returns the repository's BaseResult<Boolean> unchanged.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class CreateWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<CreateWorkspaceUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return workspaceManagerRepository.createWorkspace(parameters.title, parameters.description)
    }

    /**
     * The constructor is private, so code outside this class can build Params only through create.
     * A null description is passed through as is.
     */
    class Params private constructor(
        val title: String,
        val description: String?
    ) {
        companion object {
            @JvmStatic
            fun create(title: String, description: String?): Params {
                return Params(title, description)
            }
        }
    }
}
