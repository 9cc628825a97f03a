/*
 * Maps a user profile from JSON via Gson, binding each property to its key with @SerializedName
 * and nesting avatar, socials and onboarding as their own response types.
 */
package com.norrirel.core.network.models.base.auth

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse
import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor, and a key absent from
 * the JSON keeps its empty-string or null default.
 */
data class UserInfoResponse(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("avatar")
    val avatar: AvatarObjectBaseResponse? = null,
    @SerializedName("last_name")
    val last_name: String? = "",
    @SerializedName("first_name")
    val first_name: String? = "",
    @SerializedName("middle_name")
    val middle_name: String? = "",
    @SerializedName("position")
    val position: String? = "",
    @SerializedName("about")
    val about: String? = "",
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("socials")
    val socials: SocialInfoUserResponse? = null,
    @SerializedName("onboarding")
    val onboarding: OnBoardingInfoUserResponse? = null
) : ModelResponse()
