/*
 * Gson model for one funnel status: its id and name, plus how many deals it holds, their total
 * amount and their average duration, each nullable with a zero or empty default.
 */
package com.norrirel.core.network.models.crm.statuses

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class FunnelStatusesItemResponse (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("dealsCount")
    val dealsCount: Long? = 0,
    @SerializedName("dealsAmount")
    val dealsAmount: Float? = 0F,
    @SerializedName("averageDealDuration")
    val averageDealDuration: Double? = 0.0,
) : ModelResponse()
