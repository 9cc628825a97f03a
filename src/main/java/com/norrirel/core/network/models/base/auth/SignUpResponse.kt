/*
 * Sign-up reply with a success flag, a flag for an email already in use, and a message.
 */
package com.norrirel.core.network.models.base.auth

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class SignUpResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("emailTaken")
    val emailTaken: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
) : ModelResponse()
