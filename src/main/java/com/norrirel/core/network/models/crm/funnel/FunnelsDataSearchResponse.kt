/*
 * Holds one batch of funnel search hits; hasMore tells the caller whether more results exist
 * beyond these items.
 */
package com.norrirel.core.network.models.crm.funnel

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelsDataSearchResponse(
    @SerializedName("items")
    val items: List<FunnelItemResponse> = emptyList(),
    @SerializedName("hasMore")
    val hasMore: Boolean = false
): ModelResponse()
