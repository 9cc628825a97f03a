/*
 * Re-emits the selected priorities list once, unchanged, into the collector handed over by a Flow
 * transform step.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FilterTaskViewModelPrioritiesFlatMap : suspend (FlowCollector<Any?>, List<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        prioritiesFilter: List<Any?>
    ) {
        // emitAll returns after that single emission, so the call finishes at once, and an empty
        // list is still emitted.
        collector.emitAll(
            flow { emit(prioritiesFilter) }
                .flowOn(Dispatchers.IO)
        )
    }

}
