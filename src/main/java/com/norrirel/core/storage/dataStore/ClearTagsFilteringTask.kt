/*
 * Sets only the tags key to an empty string; others stay.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearTagsFilteringTask(preferences: MutablePreferences){
    preferences[FilterTaskDataStore.KEY_TAGS] = ""
}
