/*
 * Exposes a paging flow of per-status embedded deal models as a paging flow of domain deals,
 * collecting the source through a PagingDealsCollector for each downstream subscriber.
 */
package com.norrirel.data.repository.crm

import androidx.paging.PagingData

import com.norrirel.core.database.models.crm.deals.DealsForStatusEmbeddedBaseModel
import com.norrirel.domain.models.crm.deal.DealItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPagingDealsFlow(
    private val source: Flow<PagingData<DealsForStatusEmbeddedBaseModel>>,
    private val repository: DealManagerRepositoryImpl,
) : Flow<PagingData<DealItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<DealItemModel>>) {
        // Collection suspends until the source flow completes or is cancelled.
        source.collect(
            PagingDealsCollector(
                collector = collector,
                repository = repository,
            ),
        )
    }
}
