/*
 * Gson-mapped entry with a stopped flag, a seconds count and a user id, each nullable and
 * defaulting to null.
 */
package com.norrirel.core.network.models.task.interval

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class IntervalPomodoraItemResponse(
    @SerializedName("stopped")
    val stopped: Boolean? = null,
    @SerializedName("seconds")
    val seconds: Long? = null,
    @SerializedName("userId")
    val userId: String? = null
) : ModelResponse()
