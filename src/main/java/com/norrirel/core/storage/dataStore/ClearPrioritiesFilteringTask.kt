/*
 * Sets only the priorities key to an empty string; other keys stay.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearPrioritiesFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_PRIORITIES] = ""
}
