/*
 * Emits the statuses filter string from each Preferences snapshot, and unlike the tags, projects
 * and priorities collectors it falls back to the overdue default.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreStatusesCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Missing KEY_STASUSES emits "all", not empty.
        collector.emit(value[FilterTaskDataStore.KEY_STASUSES] ?: "all")
    }
}
