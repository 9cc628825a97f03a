/*
 * Int flow of KEY_DISTANCE_BETWEEN_LINES, where each collect call collects the source afresh and
 * wraps the downstream collector in DistanceBetweenLinesFlowCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistanceBetweenLinesFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(DistanceBetweenLinesFlowCollector(collector))
    }
}
