/*
 * Maps a stream of preference snapshots to accent color ints, collecting the source through
 * AccentColorFlowCollector on every collect call.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccentColorFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(AccentColorFlowCollector(collector))
    }
}
