/*
 * Success envelope for a list of full boards; boards defaults to an empty list rather than null.
 */
package com.norrirel.core.network.models.task.board

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BoardsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("boards") val boards: List<BoardItemResponse> = emptyList()
) : ModelResponse()
