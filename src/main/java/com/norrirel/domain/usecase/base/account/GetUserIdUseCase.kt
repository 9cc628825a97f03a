/*
 * Fetches the user ID string from the user repository, suspending while the call runs.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class GetUserIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(): String = userRepository.getUserId()
}
