/*
 * Exposes the avatar repository's main-galleries stream as one injectable use case.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.MainGalleriesModel
import com.norrirel.domain.repository.base.AvatarManagerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetMainGalleriesAvatarUseCase @Inject constructor(val avatarRepository: AvatarManagerRepository) {

    /**
     * Returns the repository's flow unchanged, with no mapping or filtering.
     */
    fun execute(): Flow<List<MainGalleriesModel>> = avatarRepository.getMainGalleriesAvatar()

}
