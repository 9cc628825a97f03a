package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class AuthorsFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    /**
     * Each value is cast to Preferences; a missing authors key emits an empty string.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as Preferences)[FilterTaskDataStore.KEY_AUTHORS] ?: ""
        )
    }

}
