/*
 * Gson model of one time zone as a name string and a value string, both nullable.
 */
package com.norrirel.core.network.models.base.timeZone

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class TimeZoneItemResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
) : ModelResponse()
