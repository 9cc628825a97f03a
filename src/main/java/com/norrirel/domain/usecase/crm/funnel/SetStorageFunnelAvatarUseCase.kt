/*
 * Passes an avatar, which may be null, to the repository for storage and returns the repository's
 * Boolean result as is.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class SetStorageFunnelAvatarUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    suspend fun execute(avatar: AvatarObjectBaseModel?): Boolean {
        return funnelManagerRepository.setStorageFunnelAvatar(avatar)
    }
}
