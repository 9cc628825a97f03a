/*
 * Forwards the Boolean flag to the user repository's setIsDevApp and, unlike the other setters
 * here, returns no result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class SetIsDevAppUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(isDevApp: Boolean) {
        userRepository.setIsDevApp(isDevApp)
    }
}
