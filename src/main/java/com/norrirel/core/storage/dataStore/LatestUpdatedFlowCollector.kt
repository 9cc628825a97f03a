/*
 * Receives each preferences snapshot and passes only the latest-updated value downstream, or "all"
 * when the key is absent.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LatestUpdatedFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[FilterDealDataStore.KEY_LATEST_UPDATED] ?: "all")
    }
}
