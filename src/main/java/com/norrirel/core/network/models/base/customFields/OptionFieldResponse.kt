/*
 * Pairs a single option with a success flag, read from the JSON key "option" rather than "data".
 */
package com.norrirel.core.network.models.base.customFields

import com.google.gson.annotations.SerializedName

data class OptionFieldResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("option") val option: OptionFieldItemResponse? = null
)
