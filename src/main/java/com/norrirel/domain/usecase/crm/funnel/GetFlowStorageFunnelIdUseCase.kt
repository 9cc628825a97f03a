/*
 * Returns the repository's Flow of the stored funnel id, which may emit null; nothing is
 * transformed here.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageFunnelIdUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {

    fun execute(): Flow<String?> {
        return funnelManagerRepository.getFlowStorageFunnelId()
    }

}
