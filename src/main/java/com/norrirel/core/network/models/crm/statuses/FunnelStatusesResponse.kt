/*
 * Gson envelope holding a success flag and a list of funnel status items, with the list defaulting
 * to empty rather than null.
 */
package com.norrirel.core.network.models.crm.statuses

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelStatusesResponse (
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: List<FunnelStatusesItemResponse>? = emptyList(),
) : ModelResponse()
