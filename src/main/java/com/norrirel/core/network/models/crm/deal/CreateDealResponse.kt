/*
 * Holds the parsed reply to a deal-creation request: a success flag and the created deal, both
 * optional.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class CreateDealResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: DealItemResponse? = null
) : ModelResponse()
