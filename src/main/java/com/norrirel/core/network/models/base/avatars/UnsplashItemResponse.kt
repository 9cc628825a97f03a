/*
 * Gson model of one Unsplash photo, holding its id, its author name, its full image and thumbnail
 * addresses and its Unsplash page. Every field is nullable.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class UnsplashItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("authorName")
    val authorName: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("unsplashUrl")
    val unsplashUrl: String?
) : ModelResponse()
