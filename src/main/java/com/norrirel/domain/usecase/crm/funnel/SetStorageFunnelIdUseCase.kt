/*
 * Hands a funnel id, which may be null, to the repository and returns its Boolean outcome without
 * adding any logic.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class SetStorageFunnelIdUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    suspend fun execute(funnelId: String?): Boolean {
        return funnelManagerRepository.setStorageFunnelId(funnelId)
    }
}
