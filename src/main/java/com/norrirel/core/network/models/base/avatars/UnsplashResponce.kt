/*
 * Gson model of an Unsplash reply, with a success flag and a nullable list whose entries may
 * themselves be null.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class UnsplashResponce(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<UnsplashItemResponse?>?
) : ModelResponse()
