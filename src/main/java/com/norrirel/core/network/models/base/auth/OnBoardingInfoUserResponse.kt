/*
 * Describes a user's onboarding state as parsed from JSON: a completion flag plus four optional
 * text fields, which stay null when the server omits them.
 */
package com.norrirel.core.network.models.base.auth

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

data class OnBoardingInfoUserResponse(
    @SerializedName("isCompleted")
    val isCompleted: Boolean? = false,
    @SerializedName("step")
    val step: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("peoples")
    val peoples: String? = null,
    @SerializedName("activity")
    val activity: String? = null
) : ModelResponse()
