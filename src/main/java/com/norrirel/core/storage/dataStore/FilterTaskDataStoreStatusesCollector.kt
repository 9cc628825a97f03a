package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreStatusesCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Preferences or the cast throws; missing KEY_STASUSES emits "all", not
        // empty.
        collector.emit((value as Preferences)[FilterTaskDataStore.KEY_STASUSES] ?: "all")
    }
}
