/*
 * Presents the projects filter as a cold String flow, and each collect call subscribes to source
 * again through a new projects collector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterTaskDataStoreProjectsFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilterTaskDataStoreProjectsCollector(collector))
    }
}
