/*
 * Returns the repository's Flow of the stored funnel's private flag; a null emission reaches the
 * collector unchanged.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageFunnelIsPrivateUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    fun execute(): Flow<Boolean?> {
        return funnelManagerRepository.getFlowStorageFunnelIsPrivate()
    }
}
