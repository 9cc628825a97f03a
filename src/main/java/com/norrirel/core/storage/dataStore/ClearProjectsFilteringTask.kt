/*
 * Sets only the projects key to an empty string; other keys stay.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearProjectsFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_PROJECTS] = ""
}
