package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

// Tags are stored as a JSON array; an empty selection is stored as an empty string.
internal fun MutablePreferences.setTagFilteringTaskEdit(tagId: Long, isSelected: Boolean) {
    val gson = GsonBuilder().create()
    val json = this[FilterTaskDataStore.KEY_TAGS]
    val list: MutableList<Long> = if (json.isNullOrEmpty()) mutableListOf<Long>() else
        gson.fromJson(json, object : TypeToken<MutableList<Long>>() {}.type)
    // Removing before adding keeps each id at most once, so reselecting moves it to the end and
    // deselecting an absent id changes nothing.
    list.remove(tagId)
    if (isSelected) {
        list.add(tagId)
    }
    this[FilterTaskDataStore.KEY_TAGS] = if (list.isEmpty()) "" else gson.toJson(list)
}
