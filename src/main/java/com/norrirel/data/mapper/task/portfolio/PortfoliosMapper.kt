/*
 * Assembles one portfolios result from a single network payload by handing portfolios, hierarchy
 * and projects to their own mappers; only the hierarchy needs the workspace id.
 */
package com.norrirel.data.mapper.task.portfolio

import com.norrirel.core.network.models.task.portfolio.PortfoliosHierarchyResponse
import com.norrirel.data.mapper.task.project.ProjectItemMapper
import com.norrirel.domain.models.taskManager.portfolio.PortfoliosResponseModel

class PortfoliosMapper {

    /**
     * Each section that is null in the response stays null. Non-null sections are mapped element
     * by element, and the hierarchy is flattened in preorder with running positions.
     */
    fun mapResponseToResponseDomain(model: PortfoliosHierarchyResponse, workspaceId: Long): PortfoliosResponseModel {
        return PortfoliosResponseModel(
            success = model.success,
            portfolios = model.portfolios?.map { PortfolioItemMapper().mapResponseToResponseDomain(it) },
            hierarchy = model.hierarchy?.let { PortfolioHierarchyItemMapper().mapResponseListToDomainList(it, workspaceId) },
            projects = model.projects?.map { ProjectItemMapper().mapResponseToResponseDomain(it) }
        )
    }
}
