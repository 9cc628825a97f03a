/*
 * Passes through the user repository's Flow of the access token, whose emitted values may be null.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowAccessTokenUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    fun execute(): Flow<String?> {
        return userRepository.getFlowAccessToken()
    }
}
