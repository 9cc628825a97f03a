/*
 * Collector adapter that treats each emitted value as a list of funnel entities, maps every entity
 * to a domain model with the repository's mapper, and emits that list downstream.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.domain.models.crm.funnel.FunnelItemModel

import kotlinx.coroutines.flow.FlowCollector

class FunnelsCollector<T>(
    private val collector: FlowCollector<List<FunnelItemModel>>,
    private val repository: FunnelManagerRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val entities = value as List<FunnelItemEntity>
        collector.emit(entities.map { entity -> repository.funnelItemMapper.mapEntityToDomain(entity) })
    }
}
