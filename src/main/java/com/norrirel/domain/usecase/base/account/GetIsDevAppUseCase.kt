/*
 * Returns userRepository.getIsDevApp() as one suspended Boolean read rather than a Flow, so
 * callers see no later changes.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class GetIsDevAppUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(): Boolean =
        userRepository.getIsDevApp()
}
