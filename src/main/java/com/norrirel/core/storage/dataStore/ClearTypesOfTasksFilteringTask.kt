/*
 * Sets only the types-of-task key to an empty string; others stay.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearTypesOfTasksFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_TYPES_OF_TASK] = ""
}
