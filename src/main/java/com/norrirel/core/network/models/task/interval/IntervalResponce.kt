/*
 * Gson-mapped reply with a nullable success flag and a nullable Long interval value.
 */
package com.norrirel.core.network.models.task.interval

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class IntervalResponce(
    @SerializedName("success")
    var success: Boolean?,
    @SerializedName("interval")
    var interval: Long?
) : ModelResponse()
