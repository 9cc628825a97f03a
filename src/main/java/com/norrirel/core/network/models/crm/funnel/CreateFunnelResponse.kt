/*
 * Holds the reply to creating a funnel: a success flag, the new funnel as a FunnelItemResponse,
 * and a reason text.
 */
package com.norrirel.core.network.models.crm.funnel

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class CreateFunnelResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: FunnelItemResponse? = null,
    @SerializedName("reason")
    val reason: String? = null
) : ModelResponse()
