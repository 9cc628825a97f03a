/*
 * Adapts a downstream String collector to accept Preferences, reading only the authors key from
 * each snapshot and forwarding that value alone.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class AuthorsFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    /**
     * A missing authors key emits an empty string.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[FilterTaskDataStore.KEY_AUTHORS] ?: ""
        )
    }

}
