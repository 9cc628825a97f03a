/*
 * Response bundle: a success flag plus flat lists of portfolios, hierarchy rows and projects.
 */
package com.norrirel.domain.models.taskManager.portfolio

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.project.ProjectResponseItemModel

class PortfoliosResponseModel(
    val success: Boolean? = false,
    val portfolios: List<PortfolioResponseItemModel>? = listOf(),
    val hierarchy: List<HierarchyPortfolioItemModel>? = listOf(),
    val projects: List<ProjectResponseItemModel>? = listOf(),
) : ModelDomain()
