/*
 * Exposes the avatar repository's emoji groups as a Flow of EmojiGroupsItemModel lists, returned
 * as is with no mapping or filtering.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.EmojiGroupsItemModel
import com.norrirel.domain.repository.base.AvatarManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEmojisAvatarUseCase @Inject constructor(
    val avatarRepository: AvatarManagerRepository
) {
    fun execute(): Flow<List<EmojiGroupsItemModel>> {
        return avatarRepository.getEmojisAvatar()
    }
}
