/*
 * Creates a project in the workspace whose id the workspace repository supplies; callers give only
 * a title and an optional portfolio id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.domain.models.taskManager.project.ProjectModel
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CreateProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
): FlowUseCase<CreateProjectUseCase.Params, ProjectModel>() {

    /**
     * Built only through create; a null portfolioId passes through unchanged.
     */
    class Params private constructor(
        val portfolioId: Long?,
        val title: String
    ){
        companion object {
            @JvmStatic
            fun create(portfolioId: Long?, title: String) = Params(portfolioId, title)
        }
    }

    /**
     * Workspace id is fetched at execute time, not held in Params; argument order is workspace id,
     * title, portfolioId.
     */
    override suspend fun execute(parameters: Params) = projectRepository.createProject(workspaceRepository.getStorageWorkspaceId(), parameters.title, parameters.portfolioId)

}
