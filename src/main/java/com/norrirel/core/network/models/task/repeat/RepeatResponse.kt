/*
 * Holds repeat settings that Gson reads from JSON. Each property is bound by @SerializedName to
 * the JSON key with the same name.
 */
package com.norrirel.core.network.models.task.repeat

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Every property is nullable and defaults to null, so a payload that leaves out any key still
 * gives an instance. Readers must handle null for each value, including the weekDays list itself.
 */
data class RepeatResponse(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("repeatType")
    val repeatType: Int? = null,
    @SerializedName("intervalType")
    val intervalType: String? = null,
    @SerializedName("skipHoliday")
    val skipHoliday: Boolean? = null,
    @SerializedName("weekDays")
    val weekDays: List<Boolean>? = null,
    @SerializedName("month")
    val month: Int? = null,
    @SerializedName("monthDay")
    val monthDay: Int? = null,
    @SerializedName("intervalNumber")
    val intervalNumber: Int? = null,
    @SerializedName("customIntervalType")
    val customIntervalType: String? = null,
    @SerializedName("endCondition")
    val endCondition: Int? = null,
    @SerializedName("endDate")
    val endDate: Long? = null,
    @SerializedName("endRepeatNumber")
    val endRepeatNumber: Long? = null
) : ModelResponse()
