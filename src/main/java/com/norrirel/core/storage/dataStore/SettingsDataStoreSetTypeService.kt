/*
 * Stores the service-type string verbatim, replacing any value already under that key.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setTypeService(type: String) = set(SettingsDataStore.KEY_TYPE_SERVICE, type)
