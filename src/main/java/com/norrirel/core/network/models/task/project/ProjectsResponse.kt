/*
 * Gson maps a project list reply into a success flag and a list of project items, typed as a
 * ModelResponse.
 */
package com.norrirel.core.network.models.task.project

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ProjectsResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("projects") val projects: List<ProjectItemResponse> = emptyList(),
) : ModelResponse()
