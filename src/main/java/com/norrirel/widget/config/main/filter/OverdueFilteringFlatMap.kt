/*
 * Sends every value of the flow built from the overdue filter block into the collector.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private suspend fun overdueFilteringFlatMap(
    collector: FlowCollector<Any?>,
    overdueFilter : OverdueFilterTaskEnum,
){
    // flowOn runs that block's work on the IO dispatcher, while the collector still receives
    // values in the caller's context.
    collector.emitAll(
        flow(overdueFilteringTaskBlock(overdueFilter)).flowOn(Dispatchers.IO)
    )
}
