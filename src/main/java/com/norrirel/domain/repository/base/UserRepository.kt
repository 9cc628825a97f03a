/*
 * Declares the account contract used by the domain layer: local settings such as the registration
 * flag, access token, language and dev-app flag, the user's profile fields, onboarding progress,
 * and remote profile operations. Most stored values come in pairs: a suspend getter returns one
 * current value, and a getFlow variant exposes the same value as a Flow stream. Writes are suspend
 * setters that return a Boolean. Remote calls return BaseResult, so callers must inspect the
 * result rather than rely on exceptions.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.models.base.auth.ProfileInfoModel
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.pusher.profile.UserInfoPusherModel
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun setIsRegistered(isRegistered: Boolean): Boolean

    suspend fun getIsRegistered(): Boolean
    fun getFlowIsRegistered(): Flow<Boolean>

    /**
     * Accepts null, yet getAccessToken and getFlowAccessToken are typed non-null, so an
     * implementation must map a null token to some String value.
     */
    suspend fun setAccessToken(token: String?): Boolean
    suspend fun getAccessToken(): String
    fun getFlowAccessToken(): Flow<String>

    /**
     * Only a setter is declared for this value, so nothing in this contract reads it back.
     */
    suspend fun setXSocketID(xSocketID: String): Boolean

    suspend fun getUserId(): String
    fun getFlowUserId(): Flow<String>

    suspend fun setAvatarUser(avatar: String?): Boolean
    /**
     * The setter takes a plain String, but the stream emits an AvatarObjectBaseModel that may be
     * null.
     */
    fun getFlowUserAvatar(): Flow<AvatarObjectBaseModel?>

    fun getFlowNameUser(): Flow<String>

    fun getFlowLastNameUser(): Flow<String>

    fun getFlowFirstNameUser(): Flow<String>

    fun getFlowAboutUser(): Flow<String>

    suspend fun setLanguage(language: String): Boolean
    suspend fun getLanguage(): String
    fun getFlowLanguage(): Flow<String>

    suspend fun getEmailUser(): String
    fun getFlowEmailUser(): Flow<String>

    /**
     * Unlike the other setters, this one returns Unit, so callers get no Boolean outcome.
     */
    suspend fun setIsDevApp(isDev: Boolean)
    suspend fun getIsDevApp(): Boolean
    fun getFlowIsDevApp(): Flow<Boolean>

    /**
     * The three trailing strings default to null, so a call like changeOnBoarding(step, true)
     * sends only the step and the completion flag.
     */
    suspend fun changeOnBoarding(
        step: OnBoardingStepEnum?,
        isCompleted: Boolean,
        position: String? = null,
        peoples: String? = null,
        activity: String? = null
    ): BaseResult<Boolean>

    fun getPositionOnBoarding(): Flow<String>
    fun getPeoplesOnBoarding(): Flow<String>
    fun getActivityOnBoarding(): Flow<String>
    /**
     * The element type is nullable, matching the nullable step accepted by changeOnBoarding.
     */
    fun getStepOnBoarding(): Flow<OnBoardingStepEnum?>

    suspend fun uploadAvatarProfile(data: AvatarSaveParamsObjectModel): BaseResult<Boolean>
    suspend fun getRemoteInfoUser(): BaseResult<ProfileInfoModel>

    /**
     * All four fields are non-null, so a caller changing one field must still supply the current
     * values of the other three.
     */
    suspend fun updateDataUser(
        firstName: String,
        lastName: String,
        about: String,
        language: String
    ): BaseResult<Boolean>

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): BaseResult<Boolean>

    /**
     * All three arguments are nullable, so any checks for missing values belong to the
     * implementation.
     */
    suspend fun linkingSocialUser(
        email: String?,
        token: String?,
        provider: String?
    ): BaseResult<Boolean>

    fun getFlowIsLinkingVk(): Flow<Boolean>
    fun getFlowIsLinkingYandex(): Flow<Boolean>

    suspend fun socialUnbind(provider: String): BaseResult<Boolean>

    /**
     * Takes a UserInfoPusherModel and returns a plain Boolean rather than a BaseResult.
     */
    suspend fun updateUser(user: UserInfoPusherModel): Boolean

    suspend fun clearStorage(): Boolean
}
