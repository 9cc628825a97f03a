/*
 * Gson fills a reminder's settings from the JSON keys named in each annotation; every field is
 * nullable, so callers must handle absent values.
 */
package com.norrirel.core.network.models.task.reminder

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Day, time and both end-condition timestamps are held as Long values, while period, repeat
 * interval and end condition are Int values.
 */
data class ReminderResponse(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("day") val day: Long? = null,
    @SerializedName("time") val time: Long? = null,
    @SerializedName("isRepeated") val isRepeated: Boolean? = false,
    @SerializedName("period") val period: Int? = null,
    @SerializedName("repeatEveryTime") val repeatEveryTime: Int? = null,
    @SerializedName("endRepeatCondition") val endRepeatCondition: Int? = null,
    @SerializedName("endRepeatConditionDate") val endRepeatConditionDate: Long? = null,
    @SerializedName("endRepeatConditionTime") val endRepeatConditionTime: Long? = null,
) : ModelResponse()
