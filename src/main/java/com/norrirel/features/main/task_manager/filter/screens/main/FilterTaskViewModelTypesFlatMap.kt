/*
 * Emits the selected types list once, untouched, into the collector of a Flow transform step.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FilterTaskViewModelTypesFlatMap : suspend (FlowCollector<Any?>, List<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        typesFilter: List<Any?>
    ) {
        // As with the other pass-through steps, this call completes right after its single
        // emission.
        collector.emitAll(
            flow { emit(typesFilter) }
                .flowOn(Dispatchers.IO)
        )
    }

}
