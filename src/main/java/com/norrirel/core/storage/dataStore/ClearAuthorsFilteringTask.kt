/*
 * Sets only the authors key to an empty string; other keys stay.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearAuthorsFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_AUTHORS] = ""
}
