/*
 * Emits the filter-fields entry of each snapshot unchanged. When the key is absent it substitutes
 * an empty string, so it never emits null.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class FilterValuesFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[FilterDealDataStore.KEY_FILTER_FIELDS]
            .let { collector.emit(it ?: "") }
    }
}
