/*
 * Gson model for one page of full deal items; hasMoreDeals says whether more deals remain after
 * it.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Every parameter has a default, so a missing deals key reads as an empty list.
 */
data class DealsDataResponse(
    @SerializedName("deals") val deals: List<DealItemResponse>? = emptyList(),
    @SerializedName("hasMoreDeals") val hasMoreDeals: Boolean? = false

) : ModelResponse()
