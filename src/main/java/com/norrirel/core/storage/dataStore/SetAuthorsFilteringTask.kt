/*
 * Adds or removes one author name in a JSON string list kept under the authors preference key,
 * rewriting that key in place inside a preferences edit.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal suspend fun setAuthorsFilteringTask(
    preferences: MutablePreferences,
    author: String,
    isSelected: Boolean
) {
    val gson = GsonBuilder().create()
    val listType = object : TypeToken<List<String>>() {}.type
    val authors =
        if (preferences[FilterTaskDataStore.KEY_AUTHORS].isNullOrEmpty()) mutableListOf() else
            gson.fromJson<List<String>>(
                preferences[FilterTaskDataStore.KEY_AUTHORS],
                listType
            ).toMutableList()
    // Removing first means selecting twice keeps one copy, e.g. ["a","b"] with "a" selected
    // becomes ["b","a"].
    authors.remove(author)
    if (isSelected) authors.add(author)
    preferences[FilterTaskDataStore.KEY_AUTHORS] =
        if (authors.isNullOrEmpty()) "" else gson.toJson(authors)
}
