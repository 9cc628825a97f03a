/*
 * Toggles one executor in a JSON string list under the executors key, using the caller's Gson
 * instead of building one, and must run inside a preferences edit.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal suspend fun setExecutorsFilteringTask(
    preferences: MutablePreferences,
    gson: Gson,
    executor: String,
    isSelected: Boolean
) {
    val listType = object : TypeToken<List<String>>() {}.type
    val executors =
        if (preferences[FilterTaskDataStore.KEY_EXECUTORS].isNullOrEmpty()) mutableListOf() else
            gson.fromJson<List<String>>(
                preferences[FilterTaskDataStore.KEY_EXECUTORS],
                listType
            ).toMutableList()
    executors.remove(executor)
    if (isSelected) executors.add(executor)
    // An emptied list is written as "", which the read above treats the same as a missing key.
    preferences[FilterTaskDataStore.KEY_EXECUTORS] =
        if (executors.isNullOrEmpty()) "" else gson.toJson(executors)
}
