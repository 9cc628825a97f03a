/*
 * Holds one avatar from JSON, with its color and images nested; the user and single-avatar
 * responses embed it.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * With no defaults, keys absent from the JSON are left null.
 */
data class AvatarObjectBaseResponse(
    @SerializedName("objectType")
    val objectType: String?,
    @SerializedName("objectId")
    val objectId: String?,
    @SerializedName("colorId")
    val colorId: String?,
    @SerializedName("color")
    val color: ColorAvatarItemResponse?,
    @SerializedName("images")
    val images: ImageAvatarResponse?
) : ModelResponse()
