/*
 * Flow that passes every value of an untyped source to a FunnelWithCurrencyCollector built from
 * the downstream collector and repository, re-collecting the source on each collect.
 */
package com.norrirel.data.repository.crm

import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FunnelDataFlow(
    private val source: Flow<Any?>,
    private val repository: FunnelManagerRepositoryImpl,
) : Flow<FunnelWithCurrencyItemModel?> {
    override suspend fun collect(collector: FlowCollector<FunnelWithCurrencyItemModel?>) {
        source.collect(FunnelWithCurrencyCollector(collector, repository))
    }
}
