/*
 * Stores the 24-hour flag given at construction into the mutable preferences when invoked,
 * replacing any value there.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIs24HoursAction(
    private val is24Hours: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[SettingsDataStore.KEY_IS_24_HOURS] = is24Hours
    }
}
