/*
 * Exposes the repository's stored funnel avatar to callers through an injectable wrapper that adds
 * no logic of its own.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class GetStorageFunnelAvatarUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    suspend fun execute(): AvatarObjectBaseModel? {
        return funnelManagerRepository.getStorageFunnelAvatar()
    }
}
