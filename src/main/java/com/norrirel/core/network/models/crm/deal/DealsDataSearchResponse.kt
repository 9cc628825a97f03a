/*
 * Holds one page of deal search results: the short deal items, plus a flag telling whether more
 * results follow this page.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson keeps an
 * empty list and false for absent keys.
 */
data class DealsDataSearchResponse(
    @SerializedName("items")
    val items: List<DealShortItemResponse> = emptyList(),
    @SerializedName("hasMore")
    val hasMore: Boolean = false
) : ModelResponse()
