package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * A null list counts as zero; e.g. 2 projects against a limit of 3 emits true.
 */
class ShowAddLocationCollector<T>(private val collector: FlowCollector<Boolean>, private val locationProjects: List<*>?): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // true while there are fewer location projects than the emitted limit
        collector.emit((locationProjects?.size ?: 0) < (value as Number).toLong())
    }
}
