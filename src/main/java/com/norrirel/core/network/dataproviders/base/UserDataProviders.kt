/*
 * Exposes the user account and profile calls of UserApi as suspend functions, each wrapping its
 * single API call in safeApiCall from BaseRepo so the caller receives a BaseResult typed to the
 * matching response model. The class keeps no state of its own: every request goes through the
 * injected apiService, and no call depends on another having run first.
 */
package com.norrirel.core.network.dataproviders.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.base.UserApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.auth.EncryptedTokenResponse
import com.norrirel.core.network.models.base.auth.SignInResponse
import com.norrirel.core.network.models.base.auth.SignUpResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * The UserApi instance comes in by injection, so this provider never builds its own client.
 */
class UserDataProviders @Inject constructor(
    private val apiService: UserApi
) : BaseRepo() {

    /**
     * This profile fetch, signIn and authSocial all resolve to the same SignInResponse model.
     */
    suspend fun getInfoUser(): BaseResult<SignInResponse> = safeApiCall {
        apiService.getInfoUser()
    }

    suspend fun signIn(body: RequestBody?): BaseResult<SignInResponse> = safeApiCall {
        apiService.signIn(body)
    }

    suspend fun authSocial(body: RequestBody?): BaseResult<SignInResponse> = safeApiCall {
        apiService.authSocial(body)
    }

    suspend fun signUp(body: RequestBody?): BaseResult<SignUpResponse> = safeApiCall {
        apiService.signUp(body)
    }

    suspend fun resetPassword(email: String?): BaseResult<BaseResponse> = safeApiCall {
        apiService.resetPassword(email)
    }

    suspend fun getEncryptedToken(): BaseResult<EncryptedTokenResponse> = safeApiCall {
        apiService.getEncryptedToken()
    }

    suspend fun socialUnbind(provider: String?): BaseResult<BaseResponse> = safeApiCall {
        apiService.socialUnbind(provider)
    }

    /**
     * Arguments, nullable ones included, are forwarded unchanged, and no check that newPassword
     * matches confirmPassword happens here.
     */
    suspend fun changePassword(
        currentPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): BaseResult<BaseResponse> = safeApiCall {
        apiService.changePassword(currentPassword, newPassword, confirmPassword)
    }

    suspend fun uploadAvatarProfile(
        requestBody: RequestBody?
    ): BaseResult<AvatarResponse> = safeApiCall {
        apiService.uploadAvatarProfile(requestBody)
    }

    suspend fun updateDataProfile(
        lastName: String?,
        firstName: String?,
        about: String?,
        language: String?
    ): BaseResult<BaseResponse> = safeApiCall {
        apiService.updateDataProfile(lastName, firstName, about, language)
    }

    /**
     * Takes a prebuilt RequestBody, so the caller is responsible for encoding the onboarding data.
     */
    suspend fun changeOnBoarding(
        body: RequestBody?
    ): BaseResult<BaseResponse> = safeApiCall {
        apiService.changeOnBoarding(body)
    }
}
