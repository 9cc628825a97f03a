/*
 * Maps every PagingData emission of per-status embedded deal models to domain deals with the
 * repository's deal item mapper and forwards it to the wrapped collector.
 */
package com.norrirel.data.repository.crm

import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.core.database.models.crm.deals.DealsForStatusEmbeddedBaseModel
import com.norrirel.domain.models.crm.deal.DealItemModel

import kotlinx.coroutines.flow.FlowCollector

class PagingDealsCollector(
    private val collector: FlowCollector<PagingData<DealItemModel>>,
    private val repository: DealManagerRepositoryImpl,
) : FlowCollector<PagingData<DealsForStatusEmbeddedBaseModel>> {
    override suspend fun emit(value: PagingData<DealsForStatusEmbeddedBaseModel>) {
        collector.emit(
            value.map(repository.dealItemMapper::mapEntityToDomain),
        )
    }

}
