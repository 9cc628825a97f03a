/*
 * Stores the additional-text size under its key; any Int is written unchanged.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSizeAdditionalText(size: Int) = set(SettingsDataStore.KEY_SIZE_ADDITIONAL_TEXT, size)
