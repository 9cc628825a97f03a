/*
 * Forwards the funnel's private flag to the repository for storage and relays the repository's
 * Boolean result to callers unchanged.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class SetStorageFunnelIsPrivateUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    suspend fun execute(isPrivate: Boolean): Boolean {
        return funnelManagerRepository.setStorageFunnelIsPrivate(isPrivate)
    }
}
