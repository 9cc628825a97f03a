/*
 * Adapts an untyped flow into a flow of FieldFilterTaskEnum lists; each collection subscribes to
 * the source through a fresh mapping collector.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowFilterAttributesMap(private val source: Flow<Any?>): Flow<List<FieldFilterTaskEnum>> {
    override suspend fun collect(collector: FlowCollector<List<FieldFilterTaskEnum>>) {
        source.collect(FlowFilterAttributesMapCollector(collector))
    }
}
