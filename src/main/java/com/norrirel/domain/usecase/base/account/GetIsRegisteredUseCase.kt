/*
 * Fetches the registration flag once through a suspend call on the user repository, returning a
 * Boolean rather than a stream.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class GetIsRegisteredUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    suspend fun execute(): Boolean =
        userRepository.getIsRegistered()
}
