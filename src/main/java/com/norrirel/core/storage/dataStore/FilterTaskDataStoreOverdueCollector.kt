/*
 * Reads the overdue filter out of each Preferences snapshot and passes that string on, giving one
 * downstream value per upstream snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreOverdueCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key emits "all".
        collector.emit(value[FilterTaskDataStore.KEY_OVERDUE] ?: "all")
    }
}
