/*
 * Keeps the user's task filter choices in a single Preferences DataStore file, with one string key
 * per filter kind. Each filter kind has a suspend getter that reads one snapshot, a Flow getter
 * that follows changes, a setter and a clear method. Toggle setters pass an item and an isSelected
 * flag to helper functions that run inside edit. A key that was never written reads as "" or, for
 * overdue and statuses, "all". The clear methods write those same values back.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The DataStore hangs off the injected Context, so every instance of this class reads and writes
 * the same file.
 */
class FilterTaskDataStore @Inject constructor(val mContext: Context) {

    /**
     * The raw preferences stream goes to FilterTaskDataStoreIsActiveFlow, which turns it into the
     * Boolean. Any write to this file makes the stream emit again.
     */
    fun getFlowIsActiveFilter(): Flow<Boolean> = FilterTaskDataStoreIsActiveFlow(mContext.dataStore.data)

    /**
     * A new Gson is built on each call, and the same happens in the setters below, so no Gson
     * instance is shared.
     */
    fun getFlowFilteringValuesTask(): Flow<FilteringValuesTaskModel> =
        FilteringValuesTaskFlow(mContext.dataStore.data, GsonBuilder().create())

    fun getFlowFilterValues(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_FILTER_FIELDS] ?: ""
            }
    }

    suspend fun setFieldFilterForTask(attribute: String, isSelected: Boolean) {
        // The four-argument call resolves to a helper, not to this two-argument member. Because it
        // runs inside edit, the read-modify-write is one DataStore transaction, so two quick
        // toggles are applied in turn instead of one overwriting the other.
        mContext.dataStore.edit { setFieldFilterForTask(it, GsonBuilder().create(), attribute, isSelected) }
    }

    suspend fun getExecutorsFilteringTask(): String {
        // first() suspends until the file has loaded and returns one snapshot, so writes made
        // later are not seen.
        return mContext.dataStore.data.first()[KEY_EXECUTORS] ?: ""
    }

    fun getFlowExecutorsFilteringTask(): Flow<String> {
        // DataStore emits the whole Preferences on a write to any key, and map does not drop
        // repeats. A change to authors therefore re-emits an unchanged executors string here.
        return mContext.dataStore.data
            .map {
                it[KEY_EXECUTORS] ?: ""
            }
    }

    suspend fun setExecutorsFilteringTask(executor: String, isSelected: Boolean) {
        // Executors and field filters get a Gson passed to their helper, while authors, projects,
        // priorities, types and tags do not.
        mContext.dataStore.edit { setExecutorsFilteringTask(it, GsonBuilder().create(), executor, isSelected) }
    }

    suspend fun getAuthorsFilteringTask(): String {
        return mContext.dataStore.data.first()[KEY_AUTHORS] ?: ""
    }

    fun getFlowAuthorsFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_AUTHORS] ?: ""
            }
    }

    suspend fun setAuthorsFilteringTask(author: String, isSelected: Boolean) {
        mContext.dataStore.edit { setAuthorsFilteringTask(it, author, isSelected) }
    }

    suspend fun getProjectsFilteringTask(): String {
        return mContext.dataStore.data.first()[KEY_PROJECTS] ?: ""
    }

    fun getFlowProjectsFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_PROJECTS] ?: ""
            }
    }

    suspend fun setProjectFilteringTask(projectId: Long, isSelected: Boolean) {
        mContext.dataStore.edit { setProjectFilteringTask(it, projectId, isSelected) }
    }

    suspend fun getOverdueFilteringTask(): String {
        // The "all" fallback matches what clearOverdueFilteringTask writes, so a cleared value and
        // a value never set read the same.
        return mContext.dataStore.data.first()[KEY_OVERDUE] ?: "all"
    }

    fun getFlowOverdueFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_OVERDUE] ?: "all"
            }
    }

    /**
     * This overwrites the value outright, with no isSelected toggle, so overdue holds one choice,
     * not a set.
     */
    suspend fun setOverdueFilteringTask(overdue: String) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_OVERDUE] = overdue
        }
    }

    suspend fun getStatusesFilteringTask(): String {
        return mContext.dataStore.data.first()[KEY_STASUSES] ?: "all"
    }

    fun getFlowStatusesFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_STASUSES] ?: "all"
            }
    }

    /**
     * Like overdue, status is a single value that is replaced, not toggled.
     */
    suspend fun setStatusFilteringTask(status: String) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_STASUSES] = status
        }
    }

    suspend fun getPrioritiesFilteringTask(): String {
        return mContext.dataStore.data.first()[KEY_PRIORITIES] ?: ""
    }

    fun getFlowPrioritiesFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_PRIORITIES] ?: ""
            }
    }

    suspend fun setPriorityFilteringTask(priority: Int, isSelected: Boolean) {
        mContext.dataStore.edit { setPriorityFilteringTask(it, priority, isSelected) }
    }

    suspend fun getTypeOfTaskFilteringTask(): String {
        return mContext.dataStore.data.first()[KEY_TYPES_OF_TASK] ?: ""
    }

    fun getFlowTypeOfTaskFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_TYPES_OF_TASK] ?: ""
            }
    }

    suspend fun setTypeFilteringTask(type: String, isSelected: Boolean) {
        // This uses the extension form on MutablePreferences, unlike the helpers above that take
        // the preferences as an argument.
        mContext.dataStore.edit { it.setTypeFilteringTaskEdit(type, isSelected) }
    }

    suspend fun getTagsFilteringTask(): String {
        return mContext.dataStore.data.first()[KEY_TAGS] ?: ""
    }

    fun getFlowTagsFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_TAGS] ?: ""
            }
    }

    suspend fun setTagFilteringTask(tagId: Long, isSelected: Boolean) {
        mContext.dataStore.edit { it.setTagFilteringTaskEdit(tagId, isSelected) }
    }

    suspend fun clearExecutorsDataStoreFilteringTask() {
        // Writing "" keeps the key present, but readers fall back to "" when it is missing, so
        // both cases look the same to them.
        mContext.dataStore.edit { preferences ->
            preferences[KEY_EXECUTORS] = ""
        }
    }

    suspend fun clearAuthorsDataStoreFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_AUTHORS] = ""
        }
    }

    suspend fun clearProjectsDataStoreFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_PROJECTS] = ""
        }
    }

    suspend fun clearOverdueFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_OVERDUE] = "all"
        }
    }

    suspend fun clearStatusesFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_STASUSES] = "all"
        }
    }

    suspend fun clearPrioritiesFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_PRIORITIES] = ""
        }
    }

    suspend fun clearTypesOfTasksFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_TYPES_OF_TASK] = ""
        }
    }

    suspend fun clearTagsFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_TAGS] = ""
        }
    }

    /**
     * Empties every selection and sets overdue and statuses back to "all".
     */
    suspend fun clearAllFilteringTask() {
        // Here too, the call with an argument resolves to a helper taking the preferences, not to
        // this member, which takes no parameters.
        mContext.dataStore.edit { clearAllFilteringTask(it) }
    }

    suspend fun clearDataStore() {
        // This removes every key in the file, KEY_FILTER_FIELDS included. Later reads fall back to
        // "" or to "all" for overdue and statuses.
        mContext.dataStore.edit { it.clear() }
    }

    companion object {
        // Shared by all instances so only one DataStore is ever opened for the file
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_filter_task")

        /**
         * The selected filter fields are stored as one JSON list under this key. The keys below hold
         * JSON lists or single values of their own.
         */
        internal val KEY_FILTER_FIELDS = stringPreferencesKey("filter_values")
        /**
         * These name strings are the stored key names, so renaming one leaves values written under
         * the old name unread.
         */
        internal val KEY_EXECUTORS = stringPreferencesKey("executors")
        internal val KEY_AUTHORS = stringPreferencesKey("authors")
        internal val KEY_PROJECTS = stringPreferencesKey("projects")
        internal val KEY_OVERDUE = stringPreferencesKey("overdue")
        internal val KEY_STASUSES = stringPreferencesKey("statuses")
        internal val KEY_PRIORITIES = stringPreferencesKey("priorities")
        internal val KEY_TYPES_OF_TASK = stringPreferencesKey("types_of_task")
        internal val KEY_TAGS = stringPreferencesKey("tags")
    }
}
