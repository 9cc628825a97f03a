/*
 * Pulls the tags filter string out of each Preferences snapshot and passes it on, giving one
 * downstream value per upstream snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreTagsCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key emits an empty string.
        collector.emit(value[FilterTaskDataStore.KEY_TAGS] ?: "")
    }
}
