/*
 * Forwards only the status entry of each preferences snapshot downstream, emitting "all" when the
 * statuses key is unset.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StatusesFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[FilterDealDataStore.KEY_STATUSES] ?: "all")
    }
}
