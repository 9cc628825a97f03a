/*
 * Turns each stored preferences snapshot into a Boolean that tells whether any deal filter is set,
 * by passing every upstream emission to an ActiveFilterFlowCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveFilterFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ActiveFilterFlowCollector(collector))
    }
}
