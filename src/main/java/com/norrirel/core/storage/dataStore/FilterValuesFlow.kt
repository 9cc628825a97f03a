/*
 * Maps each preferences snapshot to the stored filter-fields text through
 * FilterValuesFlowCollector, emitting once for each upstream emission.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterValuesFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FilterValuesFlowCollector(collector))
    }
}
