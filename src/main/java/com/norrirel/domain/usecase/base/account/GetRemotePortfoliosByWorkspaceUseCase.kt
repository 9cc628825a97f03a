/*
 * Fetches the portfolio hierarchy of a workspace, stores its projects and those projects' teams
 * locally, and reports the response's success flag as the result. Projects are written only when
 * present, but the team write runs every time.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject

class GetRemotePortfoliosByWorkspaceUseCase @Inject constructor(
    val portfoliosHierarchyManagerRepository: PortfoliosHierarchyManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) : FlowUseCase<Long, Boolean>() {
    override suspend fun execute(parameters: Long): BaseResult<Boolean> =
        portfoliosHierarchyManagerRepository.getRemotePortfoliosHierarchy(parameters)
            .mapperResult { response ->
                response.projects?.let {
                    projectRepository.setProjects(parameters, it)
                }
                // Projects with null teams add nothing, and a null project list gives an empty
                // list, so an empty team set is still written under the "project" kind.
                val teams =
                    response.projects?.flatMap { it.teams ?: emptyList() }?.toMutableList()
                        ?: arrayListOf()
                accessPermissionManagerRepository.setAccessPermissionTeam(
                    "project",
                    workspaceId = parameters,
                    items = teams
                )
                // Both writes happen before this check and regardless of it, and a null success
                // counts as false.
                response.success == true
            }
}
