/*
 * Gson maps one column's JSON object onto these fields by their serialized names; only id is
 * non-nullable, and the other three may be null.
 */
package com.norrirel.core.network.models.task.column

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ColumnItemResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("boardId")
    val boardId: Long?,
    @SerializedName("isProgrammed")
    val isProgrammed: Boolean?
) : ModelResponse()
