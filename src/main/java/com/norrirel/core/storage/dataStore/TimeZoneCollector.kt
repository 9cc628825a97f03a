/*
 * Emits the stored time zone downstream for each preferences value, or an empty string when none
 * is set.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TimeZoneCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
            downstream.emit(
                value = value[SettingsDataStore.KEY_TIME_ZONE] ?: ""
            )
    }
}
