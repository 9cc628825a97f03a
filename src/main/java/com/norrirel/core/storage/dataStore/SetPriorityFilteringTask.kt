/*
 * Toggles one priority number in a JSON integer list under the priorities key, building its own
 * Gson on each call.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal suspend fun setPriorityFilteringTask(
    preferences: MutablePreferences,
    priority: Int,
    isSelected: Boolean
) {
    val gson = GsonBuilder().create()
    val listType = object : TypeToken<List<Int>>() {}.type
    val priorities =
        if (preferences[FilterTaskDataStore.KEY_PRIORITIES].isNullOrEmpty()) mutableListOf() else
            gson.fromJson<List<Int>>(
                preferences[FilterTaskDataStore.KEY_PRIORITIES],
                listType
            ).toMutableList()
    // Removal is by value, not index: [1,3] with 3 unselected becomes [1], and [1,3] with 1
    // selected becomes [3,1].
    priorities.remove(priority)
    if (isSelected) priorities.add(priority)
    preferences[FilterTaskDataStore.KEY_PRIORITIES] =
        if (priorities.isNullOrEmpty()) "" else gson.toJson(priorities)
}
