/*
 * Pairs a success flag with a nullable data object that holds all the avatar choice lists.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class AvatarsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: AvatarsDataResponse?
) : ModelResponse()
