/*
 * For every preferences snapshot, emits the stored KEY_ACCENT_COLOR value downstream, or 1 when
 * that key is unset.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AccentColorFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsDataStore.KEY_ACCENT_COLOR] ?: 1
        )
    }
}
