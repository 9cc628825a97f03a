/*
 * Keeps the task list's view settings (sorting date, "my tasks" flag, grouping type,
 * representation type and expanded categories) in one Preferences DataStore. Each setting has a
 * suspend setter that writes inside an atomic edit and a Flow getter that emits whenever the store
 * changes, and all but the expanded list also have a suspend getter that reads one snapshot.
 * Missing keys fall back to -1L, false or an empty string. The expanded categories are kept as a
 * Gson JSON string, and changing the grouping clears them in the same edit.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TaskManagerDataStore @Inject constructor(val mContext: Context) {

    /**
     * Сохранение даты сортировки
     */
    suspend fun setSortingDate(sortingDate: Long) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_SORTING_DATE] = sortingDate
        }
    }

    /**
     * Emits -1L until a date is saved, and emits again after an edit to any key in the store, even
     * when this value is unchanged.
     */
    fun getFlowSortingDate(): Flow<Long> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_SORTING_DATE] ?: -1L
    }

    /**
     * first() takes the current snapshot and stops collecting, so later changes are not seen.
     */
    suspend fun getSortingDate(): Long = mContext.dataStore.data.first()[KEY_SORTING_DATE] ?: -1L

    /**
     * Сохранение признака «мои задачи»
     */
    suspend fun setIsMyTasks(isMyTasks: Boolean) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_IS_MY_TASKS] = isMyTasks
        }
    }

    fun getFlowIsMyTasks(): Flow<Boolean> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_IS_MY_TASKS] ?: false
    }

    suspend fun getIsMyTasks(): Boolean = mContext.dataStore.data.first()[KEY_IS_MY_TASKS] ?: false

    /**
     * Сохраниение типа группировки и сброс раскрытых категорий
     */
    suspend fun setGroupingType(groupingType: String) {
        mContext.dataStore.edit { settings ->
            settings[KEY_GROUPING_TYPE] = groupingType
            // getFlowExpandedList reads an empty string as an empty list, so switching grouping
            // collapses every category in the same atomic write.
            settings[KEY_REPRESENTATION_EXPANDED_LIST] = ""
        }
    }

    fun getFlowGroupingType(): Flow<String> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_GROUPING_TYPE] ?: ""
    }

    suspend fun getGroupingType(): String = mContext.dataStore.data.first()[KEY_GROUPING_TYPE] ?: ""

    /**
     * Сохраниение типа представлений
     */
    suspend fun setRepresentationType(representationType: String) {
        mContext.dataStore.edit { settings ->
            settings[KEY_REPRESENTATION_TYPE] = representationType
        }
    }

    fun getFlowRepresentationType(): Flow<String> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_REPRESENTATION_TYPE] ?: ""
    }

    suspend fun getRepresentationType(): String = mContext.dataStore.data.first()[KEY_REPRESENTATION_TYPE] ?: ""

    /**
     * Сохранение раскрытых категории у списка
     */
    suspend fun setExpandedList(expandedList: List<String>) {
        // The list is stored as a JSON array string, for example ["a","b"].
        val gson = GsonBuilder().create()
        mContext.dataStore.edit { preferences ->
            preferences[KEY_REPRESENTATION_EXPANDED_LIST] = gson.toJson(expandedList)
        }
    }

    fun getFlowExpandedList(): Flow<List<String>> {
        val gson = GsonBuilder().create()
        return mContext.dataStore.data.map { preferences ->
            val expandedList = preferences[KEY_REPRESENTATION_EXPANDED_LIST]
            // Both null (never saved) and "" (reset by setGroupingType) give emptyList without
            // calling Gson.
            if (!expandedList.isNullOrEmpty()) {
                // The TypeToken passes the full generic type, so Gson builds a List<String> from
                // the stored array.
                gson.fromJson<List<String>>(expandedList, object : TypeToken<List<String>>() {}.type)
            } else emptyList()
        }
    }

    suspend fun clearDataStore() {
        // Removes every key, so all getters return their defaults afterwards.
        mContext.dataStore.edit { it.clear() }
    }

    companion object {

        /**
         * Declared once in the companion, so every instance of this class shares one DataStore for
         * this file name.
         */
        private val Context.dataStore by preferencesDataStore(name = "data_store_prefs_task_manager")

        private val KEY_SORTING_DATE = longPreferencesKey("sorting_date")
        private val KEY_IS_MY_TASKS = booleanPreferencesKey("is_my_tasks")
        private val KEY_GROUPING_TYPE = stringPreferencesKey("grouping_type")
        private val KEY_REPRESENTATION_TYPE = stringPreferencesKey("representation_type")
        private val KEY_REPRESENTATION_EXPANDED_LIST = stringPreferencesKey("representation_expanded_list")

    }
}
