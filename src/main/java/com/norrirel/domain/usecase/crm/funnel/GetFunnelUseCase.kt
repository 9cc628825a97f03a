/*
 * Returns a Flow of one funnel's data together with its currency, read by funnel id from the
 * repository; emissions may be null.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFunnelUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository
) {
    fun execute(funnelId: String): Flow<FunnelWithCurrencyItemModel?> {
        return funnelManagerRepository.getFunnelData(funnelId)
    }
}
