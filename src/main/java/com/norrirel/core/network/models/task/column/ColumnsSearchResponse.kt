/*
 * Outer search envelope that nests the ColumnsDataSearchResponse page under "boardColumns" beside
 * a success flag; both are nullable and default to null and false.
 */
package com.norrirel.core.network.models.task.column

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ColumnsSearchResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("boardColumns")
    val boardColumns: ColumnsDataSearchResponse? = null
) : ModelResponse()
