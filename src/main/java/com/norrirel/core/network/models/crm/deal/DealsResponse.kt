/*
 * Wraps a deal list reply, with a nullable success flag and the deal data payload, both defaulted
 * when their keys are absent.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class DealsResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("data")
    val data: DealsDataResponse? = null
) : ModelResponse()
