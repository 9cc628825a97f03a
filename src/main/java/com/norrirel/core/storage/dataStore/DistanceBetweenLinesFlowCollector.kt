/*
 * Emits one Int per preferences snapshot: the stored KEY_DISTANCE_BETWEEN_LINES value, or 4 when
 * that key is absent.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DistanceBetweenLinesFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsDataStore.KEY_DISTANCE_BETWEEN_LINES] ?: 4
        )
    }
}
