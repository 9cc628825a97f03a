/*
 * Factories for the suspend lambdas that turn user-related API responses into domain results,
 * mostly a Boolean. Each factory captures its arguments and the repository. When the lambda runs,
 * it forwards them with the response to a repository method or a helper object, and nothing
 * happens before then. Two extension functions wrap a string flow in flow types defined elsewhere.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.auth.SignInResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.models.base.auth.ProfileInfoModel
import kotlinx.coroutines.flow.Flow

/**
 * This mapper captures nothing, so it is one shared value rather than a factory. A new
 * PasswordChangeResult is still built on each call.
 */
internal val changePasswordMapper: suspend (BaseResponse) -> Boolean = { PasswordChangeResult()(it) }

internal fun updateDataUserMapper(
    repository: UserRepositoryImpl,
    firstName: String,
    lastName: String,
    about: String,
    language: String
): suspend (BaseResponse) -> Boolean = { repository.updateDataUser(it, firstName, lastName, about, language) }

internal fun uploadAvatarProfileMapper(repository: UserRepositoryImpl): suspend (AvatarResponse) -> Boolean =
    { repository.uploadAvatarProfile(it) }

internal fun changeOnBoardingMapper(
    step: OnBoardingStepEnum?,
    position: String?,
    peoples: String?,
    activity: String?,
    repository: UserRepositoryImpl
): suspend (BaseResponse) -> Boolean = { OnBoardingResponseSaver(step, position, peoples, activity, repository)(it) }

internal fun socialUnbindMapper(provider: String, repository: UserRepositoryImpl): suspend (BaseResponse) -> Boolean =
    { repository.socialUnbind(it, provider) }

internal fun linkingSocialUserMapper(repository: UserRepositoryImpl): suspend (SignInResponse) -> Boolean =
    { repository.linkingSocialUser(it) }

internal fun getRemoteInfoUserMapper(repository: UserRepositoryImpl): suspend (SignInResponse) -> ProfileInfoModel =
    { SignInProfileLoader(repository)(it) }

internal fun Flow<String>.toFlowUserAvatarMapper() = AvatarMapFlow(this)

internal fun Flow<String>.toFlowOnBoardingStepFlowMapper() = OnBoardingStepFlow(this)
