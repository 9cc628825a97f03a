/*
 * Stores the main-text size under its key; any Int is written unchanged.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSizeMainText(size: Int) = set(SettingsDataStore.KEY_SIZE_MAIN_TEXT, size)
