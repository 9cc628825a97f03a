/*
 * Carries a success flag and two funnel lists, bookmarks and funnels, each defaulting to empty
 * when its key is absent.
 */
package com.norrirel.core.network.models.crm.funnel

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelsResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("bookmarks")
    val bookmarks: List<FunnelItemResponse> = emptyList(),
    @SerializedName("funnels")
    val funnels: List<FunnelItemResponse> = emptyList(),
) : ModelResponse()
