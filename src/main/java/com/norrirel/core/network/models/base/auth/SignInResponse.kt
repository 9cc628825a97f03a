/*
 * Models the sign-in reply: a success flag, access and refresh tokens, nested user data and error
 * details. Gson fills each field by its SerializedName key, so the snake_case token keys must
 * match the server's names exactly.
 */
package com.norrirel.core.network.models.base.auth

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class SignInResponse(
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("access_token")
    val access_token: String? = "",
    @SerializedName("refresh_token")
    val refresh_token: String? = "",
    @SerializedName("user")
    val user: UserInfoResponse? = null,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("errorType")
    val errorType: String? = "",
    @SerializedName("messageText")
    val messageText: String? = ""
) : ModelResponse()
