/*
 * Keeps one sorting choice as a string in a Preferences DataStore, read once or as a Flow, and
 * written, reset or wiped; a missing key always reads as "default".
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SortingTaskDataStore @Inject constructor(
    val mContext: Context
) {
    companion object {
        /**
         * Declared in the companion so every instance shares one DataStore for this file name.
         */
        private val Context.dataStore by preferencesDataStore(
            name = "data_store_prefs_sorting_task"
        )

        private val KEY_SORTING = stringPreferencesKey("sorting")
        private const val BY_DEFAULT = "default"
    }

    suspend fun getSortingTask(): String {
        // first() suspends until the stored data is loaded, then returns that one snapshot.
        val prefs = mContext.dataStore.data.first()
        return prefs[KEY_SORTING] ?: BY_DEFAULT
    }

    fun getFlowSortingTask(): Flow<String> = mContext.dataStore.data
        .map { prefs -> prefs[KEY_SORTING] ?: BY_DEFAULT }

    suspend fun setSortingTask(sorting: String) {
        mContext.dataStore.edit { prefs -> prefs[KEY_SORTING] = sorting }
    }

    suspend fun clearSortingTask() {
        // Writes "default" explicitly instead of removing the key; reads give the same value
        // either way.
        mContext.dataStore.edit { prefs ->
            prefs[KEY_SORTING] = BY_DEFAULT
        }
    }

    suspend fun clearDataStore() {
        // Removes every key in this store, so both getters fall back to "default".
        mContext.dataStore.edit { prefs -> prefs.clear() }
    }
}
