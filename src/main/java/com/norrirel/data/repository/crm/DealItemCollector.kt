/*
 * Forwards each nullable database deal row to a domain collector after mapping it with the
 * repository's deal item mapper.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.domain.models.crm.deal.DealItemModel

import kotlinx.coroutines.flow.FlowCollector

class DealItemCollector(
    private val collector: FlowCollector<DealItemModel?>,
    private val repository: DealManagerRepositoryImpl,
) : FlowCollector<DealDBItemModel?> {
    override suspend fun emit(value: DealDBItemModel?) {
        // A null row is emitted as null without calling the mapper.
        collector.emit(value?.let { repository.dealItemMapper.mapEntityToDomain(it) })
    }
}
