/*
 * Wraps one column under the "column" key next to a success flag, and neither field is nullable.
 */
package com.norrirel.core.network.models.task.column

import com.google.gson.annotations.SerializedName

data class ColumnResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("column")
    val column: ColumnItemResponse
)
