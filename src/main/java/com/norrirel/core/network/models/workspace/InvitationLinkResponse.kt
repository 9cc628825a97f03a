/*
 * Workspace invitation response mapping the JSON keys success and code; both fields are nullable,
 * defaulting to false and null.
 */
package com.norrirel.core.network.models.workspace

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class InvitationLinkResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("code") val code: String? = null,
) : ModelResponse()
