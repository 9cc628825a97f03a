/*
 * Toggles one attribute name in a JSON string list stored under the filter-fields key, using the
 * same remove-then-add step as the other list filters.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal suspend fun setFieldFilterForTask(
    preferences: MutablePreferences,
    gson: Gson,
    attribute: String,
    isSelected: Boolean
) {
    val listType = object : TypeToken<List<String>>() {}.type
    val fields =
        if (preferences[FilterTaskDataStore.KEY_FILTER_FIELDS].isNullOrEmpty()) mutableListOf() else
            gson.fromJson<List<String>>(
                preferences[FilterTaskDataStore.KEY_FILTER_FIELDS],
                listType
            ).toMutableList()
    fields.remove(attribute)
    if (isSelected) fields.add(attribute)
    // Unlike the other list filters, an emptied list is written as "[]" rather than "", and it
    // still reads back as an empty list.
    preferences[FilterTaskDataStore.KEY_FILTER_FIELDS] = gson.toJson(fields)
}
