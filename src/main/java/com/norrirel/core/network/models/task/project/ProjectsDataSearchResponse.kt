/*
 * Gson maps a project search page into an items list and a hasMore flag, which default to an empty
 * list and false.
 */
package com.norrirel.core.network.models.task.project

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ProjectsDataSearchResponse(
    @SerializedName("items")
    val items: List<ProjectItemResponse> = emptyList(),

    @SerializedName("hasMore")
    val hasMore: Boolean = false,
) : ModelResponse()
