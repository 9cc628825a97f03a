/*
 * Maps a JSON object with "id" and "phone" keys onto one phone entry; the number defaults to an
 * empty string.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class PhoneItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("phone") val phone: String? = "",
) : ModelResponse()
