/*
 * Stores the accent color given at construction under its preferences key when invoked,
 * overwriting any earlier value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAccentColorAction(
    private val accentColor: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_ACCENT_COLOR] = accentColor
    }
}
