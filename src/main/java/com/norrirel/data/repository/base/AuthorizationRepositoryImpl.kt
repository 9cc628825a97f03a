/*
 * Implements the authorization repository: it sends login, social login, sign-up, password-reset
 * and encrypted-token requests through UserDataProviders and maps each response into a BaseResult
 * for the domain layer. The sign-in paths build a JSON request body, and when the response reports
 * success they write tokens, the registered flag and user parameters into UserDataStore before
 * returning.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.common.domain.BaseDataModel
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.network.dataproviders.base.UserDataProviders
import com.norrirel.core.storage.dataStore.UserDataStore
import com.norrirel.data.mapper.base.auth.mapResponseToStorage
import com.norrirel.data.mapper.base.auth.toDomainBaseModel
import com.norrirel.data.mapper.base.auth.toDomainSignUpModel
import com.norrirel.domain.models.base.auth.SignUpModel
import com.norrirel.domain.repository.base.AuthorizationRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AuthorizationRepositoryImpl @Inject constructor(
    private val userDataProviders: UserDataProviders,
    private val userDataStore: UserDataStore
) : AuthorizationRepository {

    /**
     * Returns a pair of the success flag and the response's errorType; org.json drops a key when
     * put is given null, so null arguments are left out of the body.
     */
    override suspend fun authSocial(email: String?, token: String?, provider: String?): BaseResult<Pair<Boolean, String?>> {
        return userDataProviders.authSocial(
            JSONObject().apply {
                put("email", email)
                put("token", token)
                put("provider", provider)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).mapperResult {
            // Both a false and a null success count as failure, and nothing is persisted in either
            // case.
            if (it.success == true) {
                userDataStore.setUserIsRegistered(true)
                // A missing token is stored as an empty string, so the earlier stored token is
                // overwritten rather than kept.
                userDataStore.setAccessToken(it.access_token ?: "")
                userDataStore.setRefreshToken(it.refresh_token ?: "")

                // User parameters are saved only when the response has a user and the mapping
                // returns a non-null model.
                it.user?.let { userData ->
                    userData.mapResponseToStorage()?.let { model ->
                        userDataStore.saveUserParams(model)
                    }
                }
            }

            (it.success == true) to it.errorType
        }
    }

    /**
     * Follows the same persistence steps as authSocial but returns only the success flag.
     */
    override suspend fun signIn(email: String, password: String): BaseResult<Boolean> {
        return userDataProviders.signIn(
            JSONObject().apply {
                put("email", email)
                put("password", password)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).mapperResult {
            if (it.success == true) {
                userDataStore.setUserIsRegistered(true)
                userDataStore.setAccessToken(it.access_token ?: "")
                userDataStore.setRefreshToken(it.refresh_token ?: "")

                it.user?.let { userData ->
                    userData.mapResponseToStorage()?.let { model ->
                        userDataStore.saveUserParams(model)
                    }
                }
            }

            (it.success == true)
        }
    }

    override suspend fun signUp(email: String, password: String): BaseResult<SignUpModel> {
        return userDataProviders.signUp(JSONObject().apply {
            put("email", email)
            put("password", password)
            // The password is sent again as its own confirmation, so the two always match.
            put("password_confirmation", password)
            // The language comes from local storage and is not a parameter of this call.
            put("lang", userDataStore.getLanguage())
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).mapperResult {
            it.toDomainSignUpModel()
        }
    }

    override suspend fun resetPassword(email: String): BaseResult<BaseDataModel> {
        // The email goes to the provider as is, with no JSON body.
        return userDataProviders.resetPassword(email).mapperResult {
            it.toDomainBaseModel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getEncryptedToken(): BaseResult<String> {
        return userDataProviders.getEncryptedToken().mapperResult {
            // The result carries the token only when success is true; otherwise the mapped value
            // is null.
            if (it.success == true) it.token
            else null
        } as BaseResult<String>
    }
}
