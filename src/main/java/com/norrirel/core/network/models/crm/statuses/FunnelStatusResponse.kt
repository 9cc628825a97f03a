/*
 * Gson model for a response that pairs a success flag with one funnel status item; missing keys
 * leave success false and data null.
 */
package com.norrirel.core.network.models.crm.statuses

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelStatusResponse (
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: FunnelStatusesItemResponse? = null
) : ModelResponse()
