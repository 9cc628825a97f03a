/*
 * Wraps a single board in a success envelope; board stays null unless it is supplied.
 */
package com.norrirel.core.network.models.task.board

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BoardResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("board") val board: BoardItemResponse? = null
) : ModelResponse()
