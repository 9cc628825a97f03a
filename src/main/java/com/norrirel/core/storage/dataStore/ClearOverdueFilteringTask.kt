/*
 * Sets only the overdue key to "all", unlike the empty-string resets.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearOverdueFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_OVERDUE] = "all"
}
