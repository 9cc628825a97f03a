/*
 * Looks up one funnel by id within a workspace through a suspend repository call; a null id is
 * forwarded as is, and the result may be null.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class GetFunnelItemUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {

   suspend fun execute(funnelId: String?, workspaceId: Long): FunnelItemModel? {
       return funnelManagerRepository.getFunnelItemById(funnelId, workspaceId)
   }

}
