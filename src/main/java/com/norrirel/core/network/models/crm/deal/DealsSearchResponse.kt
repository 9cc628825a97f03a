/*
 * Wraps a deal search reply, whose JSON puts the result page under the deals key beside a success
 * flag.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class DealsSearchResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("deals")
    val deals: DealsDataSearchResponse? = null
) : ModelResponse()
