/*
 * A lighter board record, used as the items of a search page, that carries a task count instead of
 * columns or teams; only id is required.
 */
package com.norrirel.core.network.models.task.board

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BoardShortItemResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("projectId") val projectId: Long? = null,
    @SerializedName("tasksCount") val tasksCount: Int? = null,
    @SerializedName("isPrivate") val isPrivate: Boolean? = false
) : ModelResponse()
