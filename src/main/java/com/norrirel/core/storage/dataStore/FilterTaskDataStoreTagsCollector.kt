package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreTagsCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Preferences or the cast throws; a missing key emits an empty string.
        collector.emit((value as Preferences)[FilterTaskDataStore.KEY_TAGS] ?: "")
    }
}
