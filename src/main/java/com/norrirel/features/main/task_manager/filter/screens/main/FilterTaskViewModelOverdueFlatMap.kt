/*
 * Forwards an overdue filter choice downstream, unchanged, as exactly one emission, fitting the
 * collector-first signature of a Flow transform block.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FilterTaskViewModelOverdueFlatMap :
    suspend (FlowCollector<Any?>, OverdueFilterTaskEnum) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        overdue: OverdueFilterTaskEnum
    ) {
        // flowOn moves only the one-value builder onto the IO dispatcher, while the collector
        // still receives the value in its own context.
        collector.emitAll(
            flow { emit(overdue) }
                .flowOn(Dispatchers.IO)
        )
    }

}
