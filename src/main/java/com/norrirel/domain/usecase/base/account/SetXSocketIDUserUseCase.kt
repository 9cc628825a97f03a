/*
 * Hands the given xSocketID string unchanged to the user repository's setXSocketID.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class SetXSocketIDUserUseCase @Inject constructor(val userRepository: UserRepository) {
    suspend fun execute(xSocketID: String) = userRepository.setXSocketID(xSocketID)
}
