/*
 * Carries a single funnel next to a success flag, which defaults to false.
 */
package com.norrirel.core.network.models.crm.funnel

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: FunnelItemResponse? = null
) : ModelResponse()
