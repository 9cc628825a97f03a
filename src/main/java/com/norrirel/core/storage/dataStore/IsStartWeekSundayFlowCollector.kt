/*
 * Emits KEY_IS_START_WEEK_SUNDAY from each snapshot; unlike the other Boolean settings here, a
 * missing key yields false rather than true.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IsStartWeekSundayFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsDataStore.KEY_IS_START_WEEK_SUNDAY] ?: false
        )
    }
}
