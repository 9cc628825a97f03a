/*
 * A single-expression wrapper that forwards the flag to the user repository's setIsRegistered and
 * returns its Boolean result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class SetIsRegisteredUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    suspend fun execute(isRegistered: Boolean): Boolean = userRepository.setIsRegistered(isRegistered)
}
