/*
 * Passes a possibly null access token to the user repository and returns its Boolean result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

class SetAccessTokenUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    suspend fun execute(token: String?): Boolean = userRepository.setAccessToken(token)
}
