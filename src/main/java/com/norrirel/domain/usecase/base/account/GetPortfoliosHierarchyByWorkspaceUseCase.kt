/*
 * Builds a live model of a workspace's portfolios by combining three repository flows keyed by the
 * same workspace id: hierarchy entries, short project data and portfolios. Each combined emission
 * becomes one PortfoliosModel with projects outside the hierarchy, favorite projects, and the tree
 * built from all three inputs.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.UseCase
import com.norrirel.domain.models.taskManager.portfolio.PortfoliosModel
import com.norrirel.domain.repository.task.PortfoliosHierarchyManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetPortfoliosHierarchyByWorkspaceUseCase @Inject constructor(
    private val portfoliosHierarchyManagerRepository: PortfoliosHierarchyManagerRepository,
    private val projectRepository: ProjectManagerRepository
): UseCase<Long, Flow<PortfoliosModel>>() {

    companion object {
        const val TYPE_PROJECT = "project"
        const val TYPE_PORTFOLIO = "portfolio"
    }

    override fun execute(parameters: Long): Flow<PortfoliosModel> {
        val portfoliosHierarchy = portfoliosHierarchyManagerRepository.getPortfoliosHierarchyByWorkspace(parameters)
        val projectsShortFlow = projectRepository.getFlowProjectsShortData(parameters)
        val portfoliosFlow = portfoliosHierarchyManagerRepository.getPortfoliosByWorkspace(parameters)

        // combine emits only after all three flows have emitted once, then again with the latest
        // values whenever any changes; a null hierarchy becomes an empty list, so every project
        // then counts as outside it.
        return combine(portfoliosHierarchy, projectsShortFlow, portfoliosFlow) { portfoliosHierarchyDto, projectsShortList, portfolios ->
            Triple(portfoliosHierarchyDto.orEmpty(), projectsShortList, portfolios)
        }.map { (hierarchyList, projectsShortList, portfolios) ->
            val projectIdsInPortfolioHierarchy = hierarchyList
                .filter { it.type == TYPE_PROJECT }
                .mapNotNull { it.id }
                .toSet()

            // Only project-type hierarchy entries with a non-null id count: hierarchy project ids
            // {5} and projects 5 and 7 leave only 7.
            val withoutPortfolio = projectsShortList.filter { it.id !in projectIdsInPortfolioHierarchy }
            // A null isFavorite counts as not favorite.
            val favorite = projectsShortList.filter { it.isFavorite == true }

            val tree = PortfolioNodeTreeBuilder(
                allItems = hierarchyList,
                projects = projectsShortList,
                portfolios = portfolios
            ).buildForest()

            PortfoliosModel(
                availableToMe = withoutPortfolio,
                favorites = favorite,
                portfolios = tree
            )
        }
    }
}
