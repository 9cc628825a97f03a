/*
 * Returns the repository's stored funnel id and passes a null result straight to the caller
 * without checks.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject

class GetStorageFunnelIdUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    suspend fun execute(): String? {
        return funnelManagerRepository.getStorageFunnelId()
    }
}
