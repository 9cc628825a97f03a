/*
 * Signs a user in with email and password: execute hands both Params fields to
 * AuthorizationRepository.signIn and returns its Boolean result as it is, with no checks on the
 * values here.
 */
package com.norrirel.domain.usecase.base.authorization

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.AuthorizationRepository
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
) : FlowUseCase<SignInUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        authorizationRepository.signIn(
            email = parameters.email,
            password = parameters.password
        )

    /**
     * Параметры для входа.
     * @param email Электронная почта
     * @param password Пароль
     */
    class Params private constructor(val email: String, val password: String){
        // Both fields are non-null Strings. The private constructor leaves create as the only
        // builder, and @JvmStatic makes it a static method for Java callers.
        companion object {
            @JvmStatic
            fun create(email: String, password: String): Params = Params(
                email = email,
                password = password
            )
        }
    }
}
