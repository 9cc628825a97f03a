package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FilterValuesFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent filter-fields key is passed on as an empty string.
        collector.emit(value[FilterTaskDataStore.KEY_FILTER_FIELDS] ?: "")
    }
}
