/*
 * Forwards a funnel name, which may be null, to the repository for storage and relays the Boolean
 * it returns unchanged.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class SetStorageFunnelNameUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    suspend fun execute(funnelName: String?): Boolean {
        return funnelManagerRepository.setStorageFunnelName(funnelName)
    }
}
