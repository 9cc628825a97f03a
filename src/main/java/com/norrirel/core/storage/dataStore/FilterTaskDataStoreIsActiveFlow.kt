package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect subscribes to source anew, passing every snapshot to
 * IsActiveFilterFlowCollector.
 */
class FilterTaskDataStoreIsActiveFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsActiveFilterFlowCollector(collector))
    }
}
