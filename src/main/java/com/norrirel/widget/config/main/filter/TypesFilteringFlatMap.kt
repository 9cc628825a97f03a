/*
 * Sends every value from the types filter block, built from the given list, into the collector,
 * with the block's work running on the IO dispatcher.
 */
package com.norrirel.widget.config.main.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private suspend fun typesFilteringFlatMap(
    collector: FlowCollector<Any?>,
    list: List<Any?>,
){
    collector.emitAll(
        flow(typesFilteringTaskBlock(list)).flowOn(Dispatchers.IO)
    )
}
