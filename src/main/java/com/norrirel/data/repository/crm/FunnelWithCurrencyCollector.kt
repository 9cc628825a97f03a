/*
 * Adapts a flow collector so database funnel-with-currency rows are mapped to domain item and
 * currency models before being passed downstream.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.crm.funnel.FunnelWithCurrencyDBModel
import com.norrirel.data.mapper.crm.currencies.CurrenciesCrmItemMapper
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import kotlinx.coroutines.flow.FlowCollector

class FunnelWithCurrencyCollector<T>(
    private val collector: FlowCollector<FunnelWithCurrencyItemModel?>,
    private val repository: FunnelManagerRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any type other than FunnelWithCurrencyDBModel fail this cast; a null value is
        // emitted as null without mapping.
        collector.emit((value as FunnelWithCurrencyDBModel?)?.let {
            FunnelWithCurrencyItemModel(
                item = repository.funnelItemMapper.mapEntityToDomain(it.item),
                currency = CurrenciesCrmItemMapper().mapEntityToDomain(it.currency)
            )
        })
    }
}
