/*
 * Takes the workspace id from the view model's use case, then feeds the collector that workspace's
 * tag flow with every tag equal to an item of the given list removed.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FilterTaskViewModelTagsFlatMap(private val viewModel: FilterTaskViewModel) {

    // Emits the tags of the stored workspace, mapped against the latest upstream list
    suspend fun invoke(
        collector: FlowCollector<Any>,
        list: List<*>
    ) {
        val filter = viewModel.getWorkspaceIdUseCase.execute().let {
            viewModel.getTagsByWorkspaceIdUseCase.execute(it.toLong()).map { tags ->
                tags.filter { tag ->
                    list.none { filterItem -> filterItem == tag }
                }
            }
        }
        // emitAll suspends until the tag flow completes, so the call stays here while the flow is
        // active.
        collector.emitAll(filter)
    }
}
