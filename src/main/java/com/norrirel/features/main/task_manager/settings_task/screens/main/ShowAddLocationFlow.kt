package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each Int from the source becomes one Boolean; the list is fixed at construction.
 */
class ShowAddLocationFlow(private val flow: Flow<Int>, private val locationProjects: List<*>?): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShowAddLocationCollector(collector, locationProjects))
    }
}
