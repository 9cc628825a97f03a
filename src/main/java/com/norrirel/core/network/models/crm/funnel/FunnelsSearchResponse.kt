/*
 * Wraps a funnel search result: the success flag plus a FunnelsDataSearchResponse batch of items,
 * null when absent.
 */
package com.norrirel.core.network.models.crm.funnel

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelsSearchResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("funnels")
    val funnels: FunnelsDataSearchResponse? = null
) : ModelResponse()
