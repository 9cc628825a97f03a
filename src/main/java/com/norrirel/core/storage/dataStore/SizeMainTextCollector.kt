package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored main text size, or 14 when none is set.
class SizeMainTextCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Preferences> {
    /**
     * Emits on every snapshot, even if the size is unchanged; repeats are not filtered here.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value = value[SettingsDataStore.KEY_SIZE_MAIN_TEXT] ?: 14
        )
    }
}
