package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreProjectsCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {

    /**
     * Values must be Preferences or the cast throws; a missing key emits an empty string.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[FilterTaskDataStore.KEY_PROJECTS] ?: "")
    }
}
