/*
 * Registers a new account: execute sends the email and password from Params to
 * AuthorizationRepository.signUp and returns the resulting SignUpModel in a BaseResult, unchanged.
 * Its Params match SignInUseCase.Params, but it returns a model instead of a Boolean.
 */
package com.norrirel.domain.usecase.base.authorization

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.auth.SignUpModel
import com.norrirel.domain.repository.base.AuthorizationRepository
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
) : FlowUseCase<SignUpUseCase.Params, SignUpModel>() {

    override suspend fun execute(params: Params): BaseResult<SignUpModel> =
        authorizationRepository.signUp(
            email = params.email,
            password = params.password
        )

    /**
     * Параметры для регистрации.
     * @param email Электронная почта
     * @param password Пароль
    **/
    class Params private constructor(val email: String, val password: String) {
        // The constructor is private, so construction goes only through create; @JvmStatic lets
        // Java code call it without the Companion qualifier.
        companion object {
            @JvmStatic
            fun create(email: String, password: String): Params = Params(
                email = email,
                password = password
            )
        }
    }
}
