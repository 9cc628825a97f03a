/*
 * Toggles one project id in a JSON list of longs under the projects key, storing "" once the list
 * is empty so the next call starts from a new empty list.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal suspend fun setProjectFilteringTask(
    preferences: MutablePreferences,
    projectId: Long,
    isSelected: Boolean
) {
    val gson = GsonBuilder().create()
    val listType = object : TypeToken<List<Long>>() {}.type
    val projects =
        if (preferences[FilterTaskDataStore.KEY_PROJECTS].isNullOrEmpty()) mutableListOf() else
            gson.fromJson<List<Long>>(
                preferences[FilterTaskDataStore.KEY_PROJECTS],
                listType
            ).toMutableList()
    // Ids are matched by value, so [5,7] with 7 unselected becomes [5].
    projects.remove(projectId)
    if (isSelected) projects.add(projectId)
    preferences[FilterTaskDataStore.KEY_PROJECTS] =
        if (projects.isNullOrEmpty()) "" else gson.toJson(projects)
}
