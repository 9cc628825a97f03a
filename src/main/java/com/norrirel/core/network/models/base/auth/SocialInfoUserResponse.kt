/*
 * Flags for the two linked social accounts, each false by default when its key is missing.
 */
package com.norrirel.core.network.models.base.auth

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class SocialInfoUserResponse(
    @SerializedName("yandex")
    val yandex: Boolean? = false,
    @SerializedName("vkontakte")
    val vkontakte: Boolean? = false
) : ModelResponse()
