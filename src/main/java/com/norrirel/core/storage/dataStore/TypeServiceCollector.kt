/*
 * Emits the value stored under KEY_TYPE_SERVICE downstream for each preferences snapshot, or an
 * empty string when none is set.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TypeServiceCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value = value[SettingsDataStore.KEY_TYPE_SERVICE] ?: ""
        )
    }
}
