/*
 * Passes the avatar repository's icon avatar stream straight through; emitted lists are nullable
 * and reach collectors exactly as the repository produces them.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.repository.base.AvatarManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIconsAvatarUseCase @Inject constructor(
    val avatarRepository: AvatarManagerRepository
) {
    fun execute(): Flow<List<IconAvatarsModel>?> =
        avatarRepository.getIconsAvatar()
}
