/*
 * Pairs a single custom field with a success flag, as Gson reads it from JSON.
 */
package com.norrirel.core.network.models.base.customFields

import com.google.gson.annotations.SerializedName

data class CustomFieldResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: CustomFieldItemResponse? = null
)
