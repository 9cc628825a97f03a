/*
 * Exposes a flow of database deal-row lists as a flow of domain deal lists by collecting the
 * source through a DealsCollector that maps each list.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.domain.models.crm.deal.DealItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDealsFlow(
    private val source: Flow<List<DealDBItemModel>>,
    private val repository: DealManagerRepositoryImpl,
) : Flow<List<DealItemModel>> {
    override suspend fun collect(collector: FlowCollector<List<DealItemModel>>) {
        // Nothing is collected until a downstream collector subscribes.
        source.collect(
            DealsCollector(
                collector = collector,
                repository = repository,
            ),
        )
    }
}
