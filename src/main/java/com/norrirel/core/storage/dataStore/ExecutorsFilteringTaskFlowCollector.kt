/*
 * Maps each Preferences snapshot to the raw KEY_EXECUTORS string, unparsed, and emits an empty
 * string when that key is absent.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ExecutorsFilteringTaskFlowCollector(private val collector: FlowCollector<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[FilterTaskDataStore.KEY_EXECUTORS] ?: "")
    }
}
