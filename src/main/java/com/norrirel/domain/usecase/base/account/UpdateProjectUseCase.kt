/*
 * Forwards a partial project edit to ProjectManagerRepository.updateProject and returns its
 * BaseResult<Boolean> unchanged. Callers build Params through create, which needs only the project
 * and workspace ids and defaults every editable field to null. execute then passes each field by
 * name, so a field left null reaches the repository as null.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

class UpdateProjectUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
): FlowUseCase<UpdateProjectUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return projectRepository.updateProject(
            projectId = parameters.projectId,
            workspaceId = parameters.workspaceId,
            title = parameters.title,
            description = parameters.description,
            isPrivate = parameters.isPrivate,
            color = parameters.color
        )
    }

    /**
     * The private constructor makes create the only way to build Params outside this class. For
     * example, create(projectId = 5, workspaceId = 1, color = "#fff") leaves title, description
     * and isPrivate null.
     */
    class Params private constructor(
        val projectId: Long,
        val workspaceId: Long,
        val title: String?,
        val description: String?,
        val isPrivate: Boolean?,
        val color: String?
    ){
        companion object{
            @JvmStatic
            fun create(
                projectId: Long,
                workspaceId: Long,
                title: String? = null,
                description: String? = null,
                isPrivate: Boolean? = null,
                color: String? = null
            ): Params = Params(
                projectId = projectId,
                workspaceId = workspaceId,
                title = title,
                description = description,
                isPrivate = isPrivate,
                color = color
            )
        }
    }
}
