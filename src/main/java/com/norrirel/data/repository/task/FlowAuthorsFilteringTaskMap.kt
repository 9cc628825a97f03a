/*
 * Turns an untyped flow into a flow of string lists by collecting the source through a decoding
 * collector each time.
 */
package com.norrirel.data.repository.task

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAuthorsFilteringTaskMap(private val source: Flow<Any?>): Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(FlowAuthorsFilteringTaskMapCollector(collector))
    }
}
