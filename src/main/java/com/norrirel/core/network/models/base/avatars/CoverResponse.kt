/*
 * Gson model of a cover reply, with a required success flag and an optional cover avatar object.
 */
package com.norrirel.core.network.models.base.avatars

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class CoverResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("cover")
    val cover: AvatarObjectBaseResponse?
) : ModelResponse()
