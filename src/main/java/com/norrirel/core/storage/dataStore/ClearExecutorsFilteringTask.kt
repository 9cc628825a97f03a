/*
 * Sets only the executors key to an empty string; other keys stay.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearExecutorsFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_EXECUTORS] = ""
}
