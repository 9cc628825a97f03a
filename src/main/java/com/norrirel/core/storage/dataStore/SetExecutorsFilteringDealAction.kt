/*
 * Toggles one executor inside a JSON string list stored under the executors preference key. Its
 * signature matches the transform that DataStore's edit takes, so the read and write happen on one
 * mutable snapshot.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

internal class SetExecutorsFilteringDealAction(
    private val gson: Gson,
    private val executor: String,
    private val isSelected: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val executorsJson = preferences[FilterDealDataStore.KEY_EXECUTORS]
        val executors: MutableList<String> = if (executorsJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            // For a List type, Gson builds an ArrayList, so the result can be edited in place.
            gson.fromJson(executorsJson, ExecutorsItemsType().type)
        }

        // A selected executor is moved to the end of the list, an unselected one is dropped
        executors.remove(executor)
        if (isSelected) {
            executors.add(executor)
        }
        // For example, stored ["a","b"] with "a" selected becomes ["b","a"]. A list emptied by
        // deselection is written as "", which the read above treats like a missing key.
        preferences[FilterDealDataStore.KEY_EXECUTORS] = if (executors.isEmpty()) "" else gson.toJson(executors)
    }
}
