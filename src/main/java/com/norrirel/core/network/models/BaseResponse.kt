/*
 * Holds a generic success flag and message parsed from a JSON reply.
 */
package com.norrirel.core.network.models

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
) : ModelResponse()
