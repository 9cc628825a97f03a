/*
 * Presents a Preferences flow as a Flow<Boolean> by collecting upstream through an
 * ExpandedAvailableCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandedAvailableFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts its own upstream.collect with a fresh adapter around that
        // collector.
        upstream.collect(ExpandedAvailableCollector(collector))
    }
}
