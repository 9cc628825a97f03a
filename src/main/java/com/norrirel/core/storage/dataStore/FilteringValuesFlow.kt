/*
 * Converts each preferences snapshot into a FilteringValuesDealModel through
 * FilteringValuesFlowCollector, so subscribers receive parsed filter settings instead of raw
 * stored strings.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringValuesFlow(
    private val upstream: Flow<Preferences>
) : Flow<FilteringValuesDealModel> {
    override suspend fun collect(collector: FlowCollector<FilteringValuesDealModel>) {
        upstream.collect(FilteringValuesFlowCollector(collector))
    }
}
