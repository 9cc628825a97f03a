/*
 * One page of board search results: the short items, plus hasMore, which marks whether more
 * results exist beyond this page.
 */
package com.norrirel.core.network.models.task.board

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class BoardsDataSearchResponse(
    @SerializedName("items") val items: List<BoardShortItemResponse> = emptyList(),
    @SerializedName("hasMore") val hasMore: Boolean = false,
) : ModelResponse()
