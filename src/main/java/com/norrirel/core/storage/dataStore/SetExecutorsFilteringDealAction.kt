package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

internal class SetExecutorsFilteringDealAction(
    private val gson: Gson,
    private val executor: String,
    private val isSelected: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Toggles one executor in the stored JSON list, e.g. ["a","b"] selecting "a" gives ["b","a"].
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        val listTypeStr = preferences[FilterDealDataStore.KEY_EXECUTORS]
        val listType: MutableList<String> = if (listTypeStr.isNullOrEmpty()) {
            mutableListOf()
        } else {
            gson.fromJson(listTypeStr, ExecutorsItemsType().type)
        }

        // A selected executor is moved to the end of the list, an unselected one is dropped
        listType.remove(executor)
        if (isSelected) {
            listType.add(executor)
        }
        // An empty list is stored as "" rather than "[]", matching the isNullOrEmpty check above.
        preferences[FilterDealDataStore.KEY_EXECUTORS] = if (listType.isEmpty()) "" else gson.toJson(listType)
    }
}
