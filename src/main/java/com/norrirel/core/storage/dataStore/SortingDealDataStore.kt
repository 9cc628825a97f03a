/*
 * Keeps the chosen deal sorting as one string in a Preferences DataStore, read once or as a Flow,
 * with a missing key read as BY_DEFAULT.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * DataStore для хранения выбранной сортировки сделок
 */

class SortingDealDataStore @Inject constructor(val mContext: Context) {

    suspend fun getSortingDeal(): String {
        // first() suspends until the store yields its current snapshot, then stops collecting.
        return mContext.dataStore.data
            .map {
                it[KEY_SORTING] ?: BY_DEFAULT
            }
            .first()
    }

    fun getFlowSortingDeal(): Flow<String> {
        // Emits again after each write by setSortingDeal, clearSortingDeal or clearDataStore.
        return mContext.dataStore.data
            .map {
                it[KEY_SORTING] ?: BY_DEFAULT
            }
    }

    suspend fun setSortingDeal(sorting: String) {
        mContext.dataStore.edit {
            it[KEY_SORTING] = sorting
        }
    }

    suspend fun clearSortingDeal() {
        mContext.dataStore.edit {
            // Writes the default string rather than removing the key, so readers see what they see
            // after clearDataStore.
            it[KEY_SORTING] = BY_DEFAULT
        }
    }

    suspend fun clearDataStore() {
        mContext.dataStore.edit { it.clear() }
    }


    companion object {
        /**
         * Declared once in the companion, so every instance shares one DataStore for this file
         * name.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_sorting_deal")

        private val KEY_SORTING = stringPreferencesKey("sorting")

        const val BY_DEFAULT = "default"

    }

}
