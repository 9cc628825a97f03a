package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

// Task types are stored as a JSON array; an empty selection is stored as an empty string.
internal fun MutablePreferences.setTypeFilteringTaskEdit(type: String, isSelected: Boolean) {
    val gson = GsonBuilder().create()
    val json = this[FilterTaskDataStore.KEY_TYPES_OF_TASK]
    val list: MutableList<String> = if (json.isNullOrEmpty()) mutableListOf<String>() else
        gson.fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
    // Remove-then-add keeps each type listed once; e.g. ["a","b"] with "a" selected becomes
    // ["b","a"], and deselecting "c" leaves it unchanged.
    list.remove(type)
    if (isSelected) {
        list.add(type)
    }
    this[FilterTaskDataStore.KEY_TYPES_OF_TASK] = if (list.isEmpty()) "" else gson.toJson(list)
}
