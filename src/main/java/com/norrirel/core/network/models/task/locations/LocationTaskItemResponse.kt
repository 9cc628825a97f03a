/*
 * Gson-mapped pair of a project id and a board column id, both non-null Longs.
 */
package com.norrirel.core.network.models.task.locations

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class LocationTaskItemResponse(
    @SerializedName("projectId")
    val projectId: Long,
    @SerializedName("boardColumnId")
    val boardColumnId: Long,
) : ModelResponse()
