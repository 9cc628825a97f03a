/*
 * Passes the chosen status filter value on as a one-element flow, so it fits the same transform
 * chain as the other filter steps.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FilterTaskViewModelStatusesFlatMap : suspend (FlowCollector<Any?>, StatusFilterTaskEnum) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        statusesFilter: StatusFilterTaskEnum
    ) {
        // The enum value goes out as is, with no mapping, and flowOn affects only the small
        // upstream builder.
        collector.emitAll(
            flow { emit(statusesFilter) }
                .flowOn(Dispatchers.IO)
        )
    }

}
