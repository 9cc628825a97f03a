/*
 * Presents the tags filter as a cold String flow, and each collect call subscribes to source again
 * through a new tags collector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreTagsFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilterTaskDataStoreTagsCollector(collector))
    }
}
