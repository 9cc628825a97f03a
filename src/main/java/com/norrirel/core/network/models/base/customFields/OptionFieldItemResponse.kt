/*
 * Holds one selectable option of a custom field: its id, name and color, each of which may be
 * null.
 */
package com.norrirel.core.network.models.base.customFields

import com.google.gson.annotations.SerializedName

data class OptionFieldItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("color") val color: String? = null
)
