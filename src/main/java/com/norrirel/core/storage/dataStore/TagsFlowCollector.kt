package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TagsFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unset tags emit an empty string, not the "all" default.
        collector.emit((value as Preferences)[FilterDealDataStore.KEY_TAGS] ?: "")
    }
}
