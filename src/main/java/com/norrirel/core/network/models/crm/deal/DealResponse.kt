/*
 * Gson wrapper for a single deal reply: an id, a success flag and the deal payload under the data
 * key.
 */
package com.norrirel.core.network.models.crm.deal

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class DealResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName( "data") val data: DealDataResponse? = null
) : ModelResponse()
