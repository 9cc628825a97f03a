/*
 * Read-only user profile with all fields nullable and defaulted, so it can be built from any
 * subset of named arguments.
 */
package com.norrirel.domain.models.pusher.profile

import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

/**
 * Text fields default to an empty string, while avatar, socials and onboarding default to null.
 */
class UserInfoPusherModel(
    val id: String? = "",
    val email: String? = "",
    val name: String? = "",
    val avatar: AvatarObjectPusherModel? = null,
    val last_name: String? = "",
    val first_name: String? = "",
    val middle_name: String? = "",
    val position: String? = "",
    val about: String? = "",
    val language: String? = "",
    val uid: String? = "",
    val socials: SocialInfoUserPusherModel? = null,
    val onboarding: OnBoardingInfoUserPusherModel? = null,
)
