/*
 * Wraps one avatar with a success flag; Gson matches JSON keys to field names.
 */
package com.norrirel.core.network.models.base.avatars

import com.norrirel.core.network.models.ModelResponse

data class AvatarResponse(
    val success: Boolean,
    val avatar: AvatarObjectBaseResponse?
) : ModelResponse()
