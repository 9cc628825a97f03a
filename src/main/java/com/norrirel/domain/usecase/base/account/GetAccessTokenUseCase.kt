/*
 * Returns the user repository's access token, suspending until the repository supplies it.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class GetAccessTokenUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    suspend fun execute(): String {
        return userRepository.getAccessToken()
    }
}
