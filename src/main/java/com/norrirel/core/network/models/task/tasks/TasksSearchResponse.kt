/*
 * Search result whose fields map to the JSON keys success and tasks; both fields are nullable,
 * defaulting to false and null.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class TasksSearchResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("tasks") val tasks: TasksDataSearchResponse? = null
) : ModelResponse()
