/*
 * Forwards each emitted list of database deal rows to a domain collector, mapping every element
 * with the repository's deal item mapper.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.domain.models.crm.deal.DealItemModel

import kotlinx.coroutines.flow.FlowCollector

class DealsCollector(
    private val collector: FlowCollector<List<DealItemModel>>,
    private val repository: DealManagerRepositoryImpl,
) : FlowCollector<List<DealDBItemModel>> {
    override suspend fun emit(value: List<DealDBItemModel>) {
        // An empty list is emitted as an empty list.
        collector.emit(value.map(repository.dealItemMapper::mapEntityToDomain))
    }
}
