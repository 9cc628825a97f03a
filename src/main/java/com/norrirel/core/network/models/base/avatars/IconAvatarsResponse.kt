/*
 * Gson model of one icon avatar, with an id, a name and the icon image in several sizes, all
 * nullable.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class IconAvatarsResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("images")
    val images: ImageAvatarResponse?
) : ModelResponse()
