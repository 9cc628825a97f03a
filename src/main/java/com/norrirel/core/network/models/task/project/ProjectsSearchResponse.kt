/*
 * Gson maps a project search reply into a success flag and one nullable search data object rather
 * than a list.
 */
package com.norrirel.core.network.models.task.project

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ProjectsSearchResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("projects") val projects: ProjectsDataSearchResponse? = null,
) : ModelResponse()
