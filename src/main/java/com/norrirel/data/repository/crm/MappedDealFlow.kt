/*
 * Exposes a flow of nullable database deal rows as a flow of domain deals by collecting the source
 * through a DealItemCollector that maps each value.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.domain.models.crm.deal.DealItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDealFlow(
    private val source: Flow<DealDBItemModel?>,
    private val repository: DealManagerRepositoryImpl,
) : Flow<DealItemModel?> {
    override suspend fun collect(collector: FlowCollector<DealItemModel?>) {
        // The source is collected anew for every downstream collector.
        source.collect(
            DealItemCollector(
                collector = collector,
                repository = repository,
            ),
        )
    }
}
