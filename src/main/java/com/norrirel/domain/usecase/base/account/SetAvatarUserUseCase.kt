/*
 * Passes a nullable avatar value to the user repository and returns that call's Boolean result
 * unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class SetAvatarUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(avatar: String?): Boolean {
        return userRepository.setAvatarUser(avatar)
    }
}
