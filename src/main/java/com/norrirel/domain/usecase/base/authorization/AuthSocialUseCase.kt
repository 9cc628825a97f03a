/*
 * Forwards a social sign-in: execute passes the email, token and provider from Params straight to
 * AuthorizationRepository.authSocial and returns its Pair of Boolean and nullable String
 * unchanged. All three fields are nullable, and none is checked here.
 */
package com.norrirel.domain.usecase.base.authorization

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.AuthorizationRepository
import javax.inject.Inject

class AuthSocialUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
) : FlowUseCase<AuthSocialUseCase.Params, Pair<Boolean, String?>>() {

    override suspend fun execute(params: Params): BaseResult<Pair<Boolean, String?>> {
        return authorizationRepository.authSocial(
            email = params.email,
            token = params.token,
            provider = params.provider
        )
    }

    /**
     * Параметры для авторизации через соцсеть
     * @param email Электронная почта
     * @param token Токен
     * @param provider Провайдер соцсети
    **/
    class Params private constructor(
        val email: String?,
        val token: String?,
        val provider: String?
    ) {
        companion object {
            @JvmStatic
            fun create(email: String?, token: String?, provider: String?): Params = Params(
                email = email,
                token = token,
                provider = provider
            )
        }
    }
}
