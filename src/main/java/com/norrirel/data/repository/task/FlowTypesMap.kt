/*
 * Turns an untyped flow of JSON strings into task type lists, where each collect re-collects
 * upstream through FlowTypesCollector, which drops unknown names and emits an empty list for null
 * or empty input.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTypesMap(private val upstream: Flow<Any>) : Flow<List<TypeTaskEnum>> {
    override suspend fun collect(collector: FlowCollector<List<TypeTaskEnum>>) {
        upstream.collect(FlowTypesCollector(collector))
    }
}
