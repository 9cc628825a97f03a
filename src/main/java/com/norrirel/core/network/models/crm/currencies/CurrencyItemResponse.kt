/*
 * Describes one currency by its "id", "name", "code" and "symbol" keys.
 */
package com.norrirel.core.network.models.crm.currencies

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * The id has no default, so Kotlin callers must pass it, while name, code and symbol default to
 * empty strings.
 */
data class CurrencyItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String? = "",
    @SerializedName("code") val code: String? = "",
    @SerializedName("symbol") val symbol: String? = ""
) : ModelResponse()
