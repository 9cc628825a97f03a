package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored theme style, or "default" when none is set.
class ThemeStyleCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    /**
     * Emits on every snapshot, even if the style is unchanged; repeats are not filtered here.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value = value[SettingsDataStore.KEY_THEME_STYLE] ?: "default"
        )
    }
}
