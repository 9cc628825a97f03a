/*
 * Passes through the user repository's Flow of the user's first name, whose emitted values may be
 * null.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFirstNameUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<String?> {
        return userRepository.getFlowFirstNameUser()
    }
}
