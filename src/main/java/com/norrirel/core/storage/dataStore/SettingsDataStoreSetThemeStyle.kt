/*
 * Writes the theme string verbatim under the theme-style key in mutable preferences.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setThemeStyle(theme: String) = set(SettingsDataStore.KEY_THEME_STYLE, theme)
