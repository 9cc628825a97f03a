/*
 * Reduces each Preferences snapshot to one Boolean that tells whether any task filter differs from
 * its default, and emits it downstream.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsActiveFilterFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val executors = value[FilterTaskDataStore.KEY_EXECUTORS] ?: ""
        val authors = value[FilterTaskDataStore.KEY_AUTHORS] ?: ""
        val projects = value[FilterTaskDataStore.KEY_PROJECTS] ?: ""
        val overdue = value[FilterTaskDataStore.KEY_OVERDUE] ?: "all"
        val statuses = value[FilterTaskDataStore.KEY_STASUSES] ?: "all"
        val priorities = value[FilterTaskDataStore.KEY_PRIORITIES] ?: ""
        val typesOfTask = value[FilterTaskDataStore.KEY_TYPES_OF_TASK] ?: ""
        val tags = value[FilterTaskDataStore.KEY_TAGS] ?: ""

        // The raw strings are checked without JSON parsing, so a stored "[]" still counts as
        // active. For example, all keys absent gives false, while overdue set to anything other
        // than "all" gives true.
        val isActiveFilter = executors.isNotEmpty() || authors.isNotEmpty() || projects.isNotEmpty() || overdue != "all" || statuses != "all" || priorities.isNotEmpty() || typesOfTask.isNotEmpty() || tags.isNotEmpty()

        collector.emit(isActiveFilter)
    }
}
