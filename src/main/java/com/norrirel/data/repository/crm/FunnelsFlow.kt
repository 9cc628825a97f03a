/*
 * Flow of domain funnel lists built from a flow of entity lists, where each collect runs the
 * source through a FunnelsCollector so every emitted list arrives mapped, in order.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.domain.models.crm.funnel.FunnelItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FunnelsFlow(
    private val source: Flow<List<FunnelItemEntity>>,
    private val repository: FunnelManagerRepositoryImpl,
) : Flow<List<FunnelItemModel>> {
    override suspend fun collect(collector: FlowCollector<List<FunnelItemModel>>) {
        source.collect(FunnelsCollector(collector, repository))
    }
}
