/*
 * Gson maps a single-project reply: success defaults to false, project stays null if absent, and
 * reason holds optional text.
 */
package com.norrirel.core.network.models.task.project

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ProjectResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("project") val project: ProjectItemResponse? = null,
    @SerializedName("reason") val reason: String? = null
) : ModelResponse()
