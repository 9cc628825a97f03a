/*
 * Forwards each snapshot's KEY_IS_24_HOURS value downstream, defaulting to true when the key has
 * never been written.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class Is24HoursFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.KEY_IS_24_HOURS] ?: true)
    }
}
