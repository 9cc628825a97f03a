/*
 * Exposes the status string from each preferences snapshot, delegating the mapping to
 * StatusesFlowCollector, which yields "all" when no status is stored.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusesFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(StatusesFlowCollector(collector))
    }
}
