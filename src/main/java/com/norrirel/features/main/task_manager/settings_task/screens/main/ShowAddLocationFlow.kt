package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each count from the source becomes one Boolean; the list is fixed at construction.
 */
class ShowAddLocationFlow(private val flow: Flow<Long>, private val locationProjects: List<*>?): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShowAddLocationCollector(collector, locationProjects))
    }
}

internal fun Flow<Long>.showAddLocationMap(locationProjects: List<*>?): Flow<Boolean> =
    ShowAddLocationFlow(this, locationProjects)
