/*
 * Exposes the user repository's getFlowIsRegistered Boolean flow; each execute call asks the
 * repository again.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowIsRegisteredUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    fun execute(): Flow<Boolean> = userRepository.getFlowIsRegistered()
}
