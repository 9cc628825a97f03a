/*
 * Stores the time-zone string verbatim, replacing any value already under that key.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setTimeZone(timeZone: String) = set(SettingsDataStore.KEY_TIME_ZONE, timeZone)
