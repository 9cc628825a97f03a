/*
 * Exposes an untyped upstream flow as tag id lists by collecting it through FlowTagIdsCollector on
 * every collect call.
 */
package com.norrirel.data.repository.task

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTagIdsMap(private val upstream: Flow<Any>) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(FlowTagIdsCollector(collector))
    }
}
