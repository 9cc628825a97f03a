/*
 * Passes through the user repository's Flow of a Boolean flag; unlike the other user Flows, its
 * values are never null.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowIsDevAppUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<Boolean> {
        return userRepository.getFlowIsDevApp()
    }
}
