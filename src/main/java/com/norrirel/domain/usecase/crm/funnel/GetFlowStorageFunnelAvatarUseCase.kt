/*
 * Exposes the stored funnel avatar as a Flow from the funnel repository; emitted values may be
 * null, and they pass through unchanged.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageFunnelAvatarUseCase @Inject constructor(
   val funnelManagerRepository: FunnelManagerRepository
){
   fun execute(): Flow<AvatarObjectBaseModel?> {
      return funnelManagerRepository.getFlowStorageFunnelAvatar()
   }
}
