/*
 * Models an auth reply that carries a token alongside the usual success flag and message, with
 * every field defaulting when its key is absent.
 */
package com.norrirel.core.network.models.base.auth

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class EncryptedTokenResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("message")
    val message: String? = ""
) : ModelResponse()
