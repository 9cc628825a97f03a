/*
 * Sends every value from the statuses filter block for the chosen status filter into the
 * collector.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private suspend fun statusesFilteringFlatMap(
    collector: FlowCollector<Any?>,
    statusFilter : StatusFilterTaskEnum,
){
    // flowOn runs the block's work on the IO dispatcher, while emission still reaches the
    // collector in its own context.
    collector.emitAll(
        flow(statusesFilteringTaskBlock(statusFilter)).flowOn(Dispatchers.IO)
    )
}
