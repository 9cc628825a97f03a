/*
 * Adapts an untyped flow of stored filter values into domain FilteringValuesTaskModel objects,
 * collecting the source through a converting collector.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowFilteringValuesTaskMap(private val source: Flow<Any?>): Flow<FilteringValuesTaskModel> {
    override suspend fun collect(collector: FlowCollector<FilteringValuesTaskModel>) {
        source.collect(FlowFilteringValuesTaskMapCollector(collector))
    }
}
