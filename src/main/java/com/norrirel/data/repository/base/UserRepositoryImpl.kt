/*
 * Connects locally stored user settings with remote profile calls. Getters return values or flows
 * straight from UserDataStore and OnBoardingDataStore, and most setters write to a store and then
 * report true. Remote operations call UserDataProviders and turn the response into a BaseResult
 * through mapperResult. Most of these calls build their mapper per call, handing it this
 * repository and the values just submitted. changeOnBoarding and linkingSocialUser build their
 * JSON bodies here, and updateUser copies a pushed user model into both stores.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.network.dataproviders.base.UserDataProviders
import com.norrirel.core.storage.dataStore.OnBoardingDataStore
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.data.mapper.base.auth.mapResponseToStorage
import com.norrirel.data.utils.convertAvatarFormatRequestBody
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.models.base.auth.ProfileInfoModel
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.pusher.profile.UserInfoPusherModel
import com.norrirel.domain.repository.base.UserRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared per injection scope. The two stores are internal, so other code in the
 * module can reach them directly.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    internal val userDataStore: UserDataStore,
    private val userDataProviders: UserDataProviders,
    internal val onBoardingDataStore: OnBoardingDataStore,
) : UserRepository {

    override suspend fun getLanguage() = userDataStore.getLanguage()

    override fun getFlowLanguage() = userDataStore.flowLanguage

    /**
     * The result is always true. If the store write throws, the exception propagates instead of
     * producing false.
     */
    override suspend fun setLanguage(language: String): Boolean {
        userDataStore.setLanguage(language)
        return true
    }

    override suspend fun getIsRegistered() = userDataStore.getUserIsRegistered()

    override fun getFlowIsRegistered() = userDataStore.flowUserIsRegistered

    override suspend fun setIsRegistered(isRegistered: Boolean): Boolean {
        userDataStore.setUserIsRegistered(isRegistered)
        return true
    }

    override suspend fun getUserId() = userDataStore.getUserId()

    override fun getFlowUserId() = userDataStore.flowUserId

    /**
     * The raw avatar flow is converted by the toFlowUserAvatarMapper extension, so subscribers
     * receive a nullable model rather than the stored value.
     */
    override fun getFlowUserAvatar(): Flow<AvatarObjectBaseModel?> =
        userDataStore.flowUserAvatar.toFlowUserAvatarMapper()

    override suspend fun setAvatarUser(avatar: String?): Boolean {
        // A null value is stored as the empty string the store reads back when nothing is set.
        userDataStore.setUserAvatar(avatar.orEmpty())
        return true
    }

    /**
     * The mapped user params are saved first. Onboarding fields are written only when the pushed
     * model carries an onboarding object, so a push without one leaves the stored onboarding
     * values unchanged. Inside that object, each null field is stored as an empty string.
     */
    override suspend fun updateUser(user: UserInfoPusherModel): Boolean {
        userDataStore.saveUserParams(user.mapResponseToStorage())
        user.onboarding?.let {
            onBoardingDataStore.saveStepOnBoarding(it.step.orEmpty())
            onBoardingDataStore.saveActivityOnBoarding(it.activity.orEmpty())
            onBoardingDataStore.savePeoplesOnBoarding(it.peoples.orEmpty())
            onBoardingDataStore.savePositionOnBoarding(it.position.orEmpty())
        }
        return true
    }

    override fun getFlowNameUser() = userDataStore.flowUserName

    override fun getFlowIsDevApp() = userDataStore.flowIsDevApp

    override suspend fun getIsDevApp() = userDataStore.getIsDevApp()

    /**
     * This setter passes on whatever the store's setter returns, unlike the others, which return a
     * fixed true.
     */
    override suspend fun setIsDevApp(isDev: Boolean) = userDataStore.setIsDevApp(isDev)

    override fun getFlowEmailUser() = userDataStore.flowUserEmail

    override suspend fun getEmailUser() = userDataStore.getUserEmail()

    override fun getFlowLastNameUser() = userDataStore.flowUserLastName

    override fun getFlowFirstNameUser() = userDataStore.flowUserFirstName

    override fun getFlowAboutUser() = userDataStore.flowUserAbout

    override suspend fun getAccessToken() = userDataStore.getAccessToken()

    override fun getFlowAccessToken() = userDataStore.flowAccessToken

    /**
     * A null token is saved as an empty string rather than skipped.
     */
    override suspend fun setAccessToken(token: String?): Boolean {
        userDataStore.setAccessToken(token.orEmpty())
        return true
    }

    override suspend fun setXSocketID(xSocketID: String): Boolean {
        userDataStore.setXSocketId(xSocketID)
        return true
    }

    override fun getFlowIsLinkingYandex() = userDataStore.flowUserIsLinkingYandex

    override fun getFlowIsLinkingVk() = userDataStore.flowUserIsLinkingVk

    /**
     * The mapper here is a shared value, not one built per call, so it receives neither the
     * repository nor the passwords.
     */
    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): BaseResult<Boolean> = userDataProviders.changePassword(
            currentPassword,
            newPassword,
            confirmPassword
        ).mapperResult(changePasswordMapper)

    override suspend fun updateDataUser(
        firstName: String,
        lastName: String,
        about: String,
        language: String
    ): BaseResult<Boolean> = userDataProviders.updateDataProfile(
            lastName,
            firstName,
            about,
            language
        ).mapperResult(updateDataUserMapper(
            repository = this,
            firstName = firstName,
            lastName = lastName,
            about = about,
            language = language
        ))

    /**
     * The avatar params are converted to a request body before upload. The mapper receives the
     * repository.
     */
    override suspend fun uploadAvatarProfile(data: AvatarSaveParamsObjectModel): BaseResult<Boolean> =
        userDataProviders.uploadAvatarProfile(convertAvatarFormatRequestBody(data)).mapperResult(uploadAvatarProfileMapper(this))

    /**
     * The stored step flow is mapped through toFlowOnBoardingStepFlowMapper. The position, peoples
     * and activity flows are returned unmapped.
     */
    override fun getStepOnBoarding() = onBoardingDataStore.stepOnBoarding.toFlowOnBoardingStepFlowMapper()

    override fun getPositionOnBoarding() = onBoardingDataStore.positionOnBoarding

    override fun getPeoplesOnBoarding() = onBoardingDataStore.peoplesOnBoarding

    override fun getActivityOnBoarding() = onBoardingDataStore.activityOnBoarding

    override suspend fun changeOnBoarding(
        step: OnBoardingStepEnum?,
        isCompleted: Boolean,
        position: String?,
        peoples: String?,
        activity: String?
    ): BaseResult<Boolean> {
        // step and isCompleted are always entries, with step sent as the enum name or null. The
        // other three are added only when non-null. For example, position = null and peoples = "5"
        // give the keys step, isCompleted and peoples.
        val bodyParams = buildMap<String, Any?> {
            this["step"] = step?.name
            this["isCompleted"] = isCompleted
            position?.let { this["position"] = it }
            peoples?.let { this["peoples"] = it }
            activity?.let { this["activity"] = it }
        }

        val requestBody = JSONObject(bodyParams).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The mapper receives the submitted step and optional fields together with this
        // repository.
        return userDataProviders.changeOnBoarding(requestBody).mapperResult(changeOnBoardingMapper(
                step = step,
                position = position,
                peoples = peoples,
                activity = activity,
                repository = this
            ))
    }


    /**
     * The mapper is told which provider was unbound, along with the repository.
     */
    override suspend fun socialUnbind(provider: String): BaseResult<Boolean> = userDataProviders.socialUnbind(provider).mapperResult(socialUnbindMapper(provider = provider, repository = this))

    override suspend fun linkingSocialUser(
        email: String?,
        token: String?,
        provider: String?
    ): BaseResult<Boolean> {
        // Each value goes through JSONObject.put, and a null value removes that key. A null email
        // or token is therefore left out of the body rather than sent as null.
        val requestBody = JSONObject().apply {
            put("email", email)
            put("token", token)
            put("provider", provider)
        }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Linking uses the authSocial provider call. Its response is mapped with this repository.
        return userDataProviders.authSocial(requestBody).mapperResult(linkingSocialUserMapper(this))
    }

    /**
     * The remote profile response is mapped into ProfileInfoModel, and the mapper is given this
     * repository.
     */
    override suspend fun getRemoteInfoUser(): BaseResult<ProfileInfoModel> = userDataProviders.getInfoUser().mapperResult(getRemoteInfoUserMapper(this))

    /**
     * Only userDataStore is cleared. Onboarding values in onBoardingDataStore stay as they were.
     */
    override suspend fun clearStorage(): Boolean {
        userDataStore.clearDataStore()
        return true
    }

}
