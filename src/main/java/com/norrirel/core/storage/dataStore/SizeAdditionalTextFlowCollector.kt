/*
 * Emits each snapshot's KEY_SIZE_ADDITIONAL_TEXT value downstream, or 10 when the key is absent
 * from the preferences.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SizeAdditionalTextFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[SettingsDataStore.KEY_SIZE_ADDITIONAL_TEXT] ?: 10
        )
    }
}
