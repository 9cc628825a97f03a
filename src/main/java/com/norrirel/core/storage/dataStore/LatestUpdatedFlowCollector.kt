package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the latest-updated value of each snapshot, or "all" when unset.
 */
internal class LatestUpdatedFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[FilterDealDataStore.KEY_LATEST_UPDATED] ?: "all")
    }
}
