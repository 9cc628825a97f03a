/*
 * Turns auth network responses and pusher user updates into domain and storage models. A sign-in
 * response becomes a ProfileInfoModel, and its onboarding step string is turned into an enum
 * through onBoardingStepMapper. User info, whether fetched over the network or pushed, is
 * flattened into the same UserPrefStorageModel shape, with the avatar saved as JSON. The functions
 * keep no shared state and can be called in any order.
 */
package com.norrirel.data.mapper.base.auth

import com.google.gson.GsonBuilder
import com.norrirel.core.common.domain.BaseDataModel
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.auth.SignInResponse
import com.norrirel.core.network.models.base.auth.SignUpResponse
import com.norrirel.core.network.models.base.auth.UserInfoResponse
import com.norrirel.core.storage.models.UserPrefStorageModel
import com.norrirel.data.mapper.base.avatar.AvatarObjectBaseMapper
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.models.base.auth.ProfileInfoModel
import com.norrirel.domain.models.base.auth.SignUpModel
import com.norrirel.domain.models.pusher.profile.UserInfoPusherModel

/**
 * If user or onboarding is absent, boardingCompleted is false and boardingStep is null.
 */
fun SignInResponse.toDomainProfileInfoModel(): ProfileInfoModel {
    return ProfileInfoModel(
        success = this.success,
        accessToken = this.access_token,
        refreshToken = this.refresh_token,
        boardingCompleted = this.user?.onboarding?.isCompleted == true,
        boardingStep = onBoardingStepMapper(this.user?.onboarding?.step),
        message = this.message,
        errorType = this.errorType,
        messageText = this.messageText,
    )
}

/**
 * The match is exact and case-sensitive, so "user_name" gives user_name while "User_Name", an
 * unknown step or null all give null.
 */
fun onBoardingStepMapper(step: String?): OnBoardingStepEnum? {
    return when (step) {
        "workspace_inviting" -> OnBoardingStepEnum.workspace_inviting
        "user_avatar" -> OnBoardingStepEnum.user_avatar
        "user_color_scheme" -> OnBoardingStepEnum.user_color_scheme
        "user_name" -> OnBoardingStepEnum.user_name
        "workspace_creating" -> OnBoardingStepEnum.workspace_creating
        "team_activity" -> OnBoardingStepEnum.team_activity
        "team_profession" -> OnBoardingStepEnum.team_profession
        "team_size" -> OnBoardingStepEnum.team_size
        "services" -> OnBoardingStepEnum.services
        else -> null
    }
}

/**
 * Null fields become empty strings and missing socials become false, so the storage model never
 * holds null; with no avatar, the stored avatar is the empty string rather than JSON.
 */
fun UserInfoResponse.mapResponseToStorage(): UserPrefStorageModel {
    // The avatar is stored as the JSON of its domain model
    val avatar = this.avatar?.let {
        val model = AvatarObjectBaseMapper().mapResponseToDomain(it)
        // A new default Gson is built on each call, and by default it leaves out fields whose
        // value is null.
        GsonBuilder().create().toJson(model)
    }

    return UserPrefStorageModel(
        userId = this.id ?: "",
        email = this.email ?: "",
        name = this.name ?: "",
        avatar = avatar ?: "",
        lastName = this.last_name ?: "",
        firstName = this.first_name ?: "",
        about = this.about ?: "",
        uid = this.uid ?: "",
        language = this.language ?: "",
        isLinkingYandex = this.socials?.yandex ?: false,
        isLinkingVk = this.socials?.vkontakte ?: false,
    )
}

/**
 * Gives the same result as the UserInfoResponse version, but the avatar goes through
 * mapPusherToDomain. Because of this, a user pushed live is stored in the same JSON avatar form as
 * one fetched over the network.
 */
fun UserInfoPusherModel.mapResponseToStorage(): UserPrefStorageModel {
    val avatar = this.avatar?.let {
        val model = AvatarObjectBaseMapper().mapPusherToDomain(it)
        GsonBuilder().create().toJson(model)
    }
    return UserPrefStorageModel(
        userId = this.id ?: "",
        email = this.email ?: "",
        name = this.name ?: "",
        avatar = avatar ?: "",
        lastName = this.last_name ?: "",
        firstName = this.first_name ?: "",
        about = this.about ?: "",
        uid = this.uid ?: "",
        language = this.language ?: "",
        isLinkingYandex = this.socials?.yandex ?: false,
        isLinkingVk = this.socials?.vkontakte ?: false,
    )
}

/**
 * Copies the success, emailTaken and message fields over unchanged.
 */
fun SignUpResponse.toDomainSignUpModel(): SignUpModel {
    return SignUpModel(
        success = this.success,
        emailTaken = this.emailTaken,
        message = this.message,
    )
}

/**
 * Keeps only success and message from the generic response.
 */
fun BaseResponse.toDomainBaseModel(): BaseDataModel {
    return BaseDataModel(
        success = this.success,
        message = this.message,
    )
}
