/*
 * Unbinds a social login by passing the provider string straight to UserRepository.socialUnbind
 * and returning its BaseResult unchanged as this FlowUseCase's result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

class SocialUnbindUseCase @Inject constructor(
    private val userRepository: UserRepository
): FlowUseCase<String, Boolean>() {
    override suspend fun execute(provider: String): BaseResult<Boolean> {
        return userRepository.socialUnbind(provider)
    }
}
