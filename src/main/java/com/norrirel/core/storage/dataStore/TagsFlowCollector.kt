/*
 * Emits the raw tags string from each preferences snapshot, or an empty string when the key is
 * absent, unlike the "all" default used for statuses.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TagsFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[FilterDealDataStore.KEY_TAGS] ?: "")
    }
}
