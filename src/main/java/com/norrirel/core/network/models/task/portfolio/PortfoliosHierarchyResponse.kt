/*
 * Gson maps a portfolio hierarchy reply into a success flag, a flat portfolio list, a hierarchy
 * list and project items; each list stays null when its key is missing.
 */
package com.norrirel.core.network.models.task.portfolio

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.task.project.ProjectItemResponse

data class PortfoliosHierarchyResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("portfolios") val portfolios: List<PortfolioItemResponse>? = null,
    @SerializedName("hierarchy") val hierarchy: List<HierarchyPortfolioItemResponse>? = null,
    @SerializedName("projects") val projects: List<ProjectItemResponse>? = null,
) : ModelResponse()
