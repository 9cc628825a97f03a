package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StatusesFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Emits the stored statuses value of each snapshot, or "all" when unset.
        collector.emit((value as Preferences)[FilterDealDataStore.KEY_STATUSES] ?: "all")
    }
}
