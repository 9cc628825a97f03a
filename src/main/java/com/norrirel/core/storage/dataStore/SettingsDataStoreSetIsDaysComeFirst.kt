/*
 * Writes the isDaysComeFirst flag into mutable preferences, replacing any earlier value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsDaysComeFirst(isDaysComeFirst: Boolean) = set(SettingsDataStore.KEY_IS_DAYS_COME_FIRST, isDaysComeFirst)
