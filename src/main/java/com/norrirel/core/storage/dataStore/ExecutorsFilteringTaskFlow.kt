/*
 * Adapts a Preferences flow into a String flow by wrapping each downstream collector in
 * ExecutorsFilteringTaskFlowCollector, so each upstream snapshot yields one string.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExecutorsFilteringTaskFlow(private val flow: Flow<Preferences>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ExecutorsFilteringTaskFlowCollector(collector))
    }
}
