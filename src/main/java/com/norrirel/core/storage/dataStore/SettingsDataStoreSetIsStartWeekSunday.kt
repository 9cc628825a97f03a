/*
 * Writes the isStartWeekSunday flag into mutable preferences, overwriting whatever boolean that
 * key held.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsStartWeekSunday(isStartWeekSunday: Boolean) = set(SettingsDataStore.KEY_IS_START_WEEK_SUNDAY, isStartWeekSunday)
