/*
 * Declares authorization operations: email sign-up and sign-in, social sign-in, password reset and
 * fetching an encrypted token, each suspending and wrapping its outcome in BaseResult.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.domain.BaseDataModel
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.auth.SignUpModel

interface AuthorizationRepository {
    suspend fun signUp(email: String, password: String): BaseResult<SignUpModel>
    suspend fun signIn(email: String, password: String): BaseResult<Boolean>
    /**
     * All three inputs are nullable, and the result pairs a Boolean with a nullable String.
     */
    suspend fun authSocial(email: String?, token: String?, provider: String?): BaseResult<Pair<Boolean, String?>>
    suspend fun resetPassword(email: String): BaseResult<BaseDataModel>
    suspend fun getEncryptedToken(): BaseResult<String>
}
