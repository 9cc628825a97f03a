/*
 * Passes an email, token and provider, any of which may be null, to the user repository's
 * social-linking call and returns its boolean result wrapped in a BaseResult.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class LinkingSocialUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : FlowUseCase<LinkingSocialUserUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return userRepository.linkingSocialUser(parameters.email, parameters.token, parameters.provider)
    }

    class Params private constructor(
        val email: String?,
        val token: String?,
        val provider: String?
    ) {
        companion object {
            @JvmStatic
            fun create(email: String?, token: String?, provider: String?) = Params(email, token, provider)
        }
    }
}
