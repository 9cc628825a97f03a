/*
 * Writes defaults to eight filter keys in one MutablePreferences: "all" for overdue and statuses,
 * an empty string for the other six, the same values the single-key clear functions write.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearAllFilteringTask(preferences: MutablePreferences) {
    preferences[FilterTaskDataStore.KEY_EXECUTORS] = ""
    preferences[FilterTaskDataStore.KEY_AUTHORS] = ""
    preferences[FilterTaskDataStore.KEY_PROJECTS] = ""
    preferences[FilterTaskDataStore.KEY_OVERDUE] = "all"
    preferences[FilterTaskDataStore.KEY_STASUSES] = "all"
    preferences[FilterTaskDataStore.KEY_PRIORITIES] = ""
    preferences[FilterTaskDataStore.KEY_TYPES_OF_TASK] = ""
    preferences[FilterTaskDataStore.KEY_TAGS] = ""
}
