/*
 * Exposes the user id as a Flow of String from the user repository, which is held as a private
 * dependency.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowUserIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<String> =
        userRepository.getFlowUserId()
}
