/*
 * Wraps a phone reply: a "success" flag and the nested phone entry, both null unless the JSON
 * supplies them.
 */
package com.norrirel.core.network.models.crm.contacts

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class PhoneResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("phone") val phone: PhoneItemResponse? = null,
) : ModelResponse()
