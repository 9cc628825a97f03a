/*
 * For each snapshot, passes KEY_IS_DAYS_COME_FIRST downstream, or true when it is missing, so
 * collectors always receive a value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IsDaysComeFirstFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.KEY_IS_DAYS_COME_FIRST] ?: true)
    }
}
