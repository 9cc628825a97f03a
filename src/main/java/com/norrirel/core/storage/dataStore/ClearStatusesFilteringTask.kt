/*
 * Sets only the statuses key to "all", unlike the empty-string resets.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearStatusesFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_STASUSES] = "all"
}
