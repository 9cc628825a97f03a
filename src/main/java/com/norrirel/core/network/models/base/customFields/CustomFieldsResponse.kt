/*
 * Pairs a list of custom fields with a success flag; when the key is absent, "data" stays null,
 * not empty.
 */
package com.norrirel.core.network.models.base.customFields

import com.google.gson.annotations.SerializedName

data class CustomFieldsResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: List<CustomFieldItemResponse>? = null
)
