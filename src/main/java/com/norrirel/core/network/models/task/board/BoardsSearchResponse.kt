/*
 * Success envelope for board search; unlike BoardsResponse, both fields are nullable, and boards
 * holds a paged BoardsDataSearchResponse.
 */
package com.norrirel.core.network.models.task.board

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BoardsSearchResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("boards") val boards: BoardsDataSearchResponse? = null
) : ModelResponse()
