/*
 * Wraps a currency list reply: a "success" flag that defaults to false and a "data" list of
 * currency entries that defaults to empty.
 */
package com.norrirel.core.network.models.crm.currencies

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class CurrenciesResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("data") val data: List<CurrencyItemResponse>? = emptyList()
) : ModelResponse()
