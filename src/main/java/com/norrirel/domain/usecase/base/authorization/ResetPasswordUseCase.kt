/*
 * Requests a password reset for one email by delegating to AuthorizationRepository.resetPassword
 * and returning its BaseDataModel result unchanged.
 */
package com.norrirel.domain.usecase.base.authorization

import com.norrirel.core.common.domain.BaseDataModel
import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.AuthorizationRepository
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
) : FlowUseCase<ResetPasswordUseCase.Params, BaseDataModel>() {

    override suspend fun execute(params: Params): BaseResult<BaseDataModel> =
        authorizationRepository.resetPassword(params.email)


    /**
     * Параметры для сброса пароля.
     * @param email Электронная почта
    **/
    class Params private constructor(val email: String) {
        // Params has a private constructor, so this factory is the only way to build it;
        // @JvmStatic exposes it to Java as a static method.
        companion object {
            @JvmStatic
            fun create(email: String): Params = Params(email = email)
        }
    }
}
