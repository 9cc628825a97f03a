/*
 * Passes through the user repository's Flow of the user's avatar as a nullable
 * AvatarObjectBaseModel, with no mapping.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowAvatarUserUseCase @Inject constructor(
    val userRepository: UserRepository
) {
    fun execute(): Flow<AvatarObjectBaseModel?> {
        return userRepository.getFlowUserAvatar()
    }
}
