/*
 * Groups available projects, favourite projects and portfolio node trees; none of the three lists
 * is nullable.
 */
package com.norrirel.domain.models.taskManager.portfolio

import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel

data class PortfoliosModel(
    val availableToMe: List<ProjectShortItemModel>,
    val favorites : List<ProjectShortItemModel>,
    val portfolios: List<PortfolioNodeModel>
)
