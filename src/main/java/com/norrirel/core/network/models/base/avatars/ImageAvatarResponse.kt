/*
 * Gson model of one image given at five sizes, from tiny to original, each as a nullable string.
 * The emoji, gallery, gradient and icon models share this type.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class ImageAvatarResponse(
    @SerializedName("tiny")
    val tiny: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("big")
    val big: String?,
    @SerializedName("original")
    val original: String?
) : ModelResponse()
