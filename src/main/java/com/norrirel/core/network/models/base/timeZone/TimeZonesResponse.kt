/*
 * Gson model of the time zone list reply. success is non-null and defaults to false, and the list
 * defaults to null.
 */
package com.norrirel.core.network.models.base.timeZone

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class TimeZonesResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("timezones")
    val timezones: List<TimeZoneItemResponse>? = null
) : ModelResponse()
