/*
 * Toggles one tag id in the deal filter's tag list, which is stored as a JSON string under
 * KEY_TAGS: it decodes the string, edits the list and writes it back.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal fun MutablePreferences.setTagFilteringDealPreferences(tagId: Long, isSelected: Boolean) {
    val gson: Gson = GsonBuilder().create()

    // Selected tag ids are stored as a JSON array; an empty string means no tags
    val tagListPreferencesOld = this.get(FilterDealDataStore.KEY_TAGS)
    val tagList = if (tagListPreferencesOld.isNullOrEmpty()) {
        mutableListOf<Long>()
    } else {
        gson.fromJson<MutableList<Long>>(tagListPreferencesOld, object : TypeToken<MutableList<Long>>() {}.type)
    }

    // Removing before adding means an id stored once is never added twice; selecting 3 in [3, 5]
    // gives [5, 3].
    tagList.remove(tagId)
    if (isSelected) {
        tagList.add(tagId)
    }

    this[FilterDealDataStore.KEY_TAGS] = if (tagList.isEmpty()) {
        ""
    } else {
        gson.toJson(tagList)
    }
}
