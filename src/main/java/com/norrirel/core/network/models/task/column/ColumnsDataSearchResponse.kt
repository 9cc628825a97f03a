/*
 * Holds a list of columns and a hasMore flag, which default to an empty list and false when the
 * constructor gets no value for them.
 */
package com.norrirel.core.network.models.task.column

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ColumnsDataSearchResponse(
    @SerializedName("items")
    val items: List<ColumnItemResponse> = emptyList(),
    @SerializedName("hasMore")
    val hasMore: Boolean = false,
) : ModelResponse()
