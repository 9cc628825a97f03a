/*
 * Returns the avatar repository's Flow of avatar colour models directly; it takes no parameters
 * and wraps nothing in BaseResult.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.repository.base.AvatarManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetColorsAvatarUseCase @Inject constructor(
    val avatarRepository: AvatarManagerRepository
) {
    fun execute(): Flow<List<ColorAvatarModel>> = avatarRepository.getColorsAvatar()
}
