/*
 * Hands a search string to the avatar repository and returns its paged flow of Unsplash avatar
 * items unchanged.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import com.norrirel.domain.models.base.avatar.UnsplashItemModel
import com.norrirel.domain.repository.base.AvatarManagerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetPagingUnsplashAvatarUseCase @Inject constructor(val avatarRepository: AvatarManagerRepository) {

    /**
     * The search term is forwarded as is, without trimming or checks.
     */
    fun execute(search: String): Flow<PagingData<UnsplashItemModel>> = avatarRepository.getUnsplashAvatar(search)

}
