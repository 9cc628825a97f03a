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

class FilterTaskDataStore @Inject constructor(val mContext: Context) {

    fun getFlowIsActiveFilter(): Flow<Boolean> {
        // Every emission of the file re-parses the JSON, so a change to any key in this store
        // makes the flag emit again, even when its value is unchanged.
        return mContext.dataStore.data
            .map {
                // With nothing stored yet, "{}" is parsed so callers still get a model instance
                // instead of a null JSON string.
                val json = it[KEY_FILTER_FIELDS] ?: "{}"
                val type = object : TypeToken<FilteringValuesTaskModel>() {}.type
                val filter = Gson().fromJson<FilteringValuesTaskModel>(json, type)

                // Only these fields count toward "active": isFieldFilter, executors, authors,
                // projects, priorities, typesOfTask, tags, and overdue or statuses being anything
                // other than "all". isExecutor, isPinned, isAuthor, isArchived and groups never
                // make the filter active.
                if (filter.isFieldFilter || filter.executors.isNotEmpty() || filter.authors.isNotEmpty() ||
                    filter.projects.isNotEmpty() || filter.overdue != "all" || filter.statuses != "all" || filter.priorities.isNotEmpty() ||
                    filter.typesOfTask.isNotEmpty() || filter.tags.isNotEmpty()
                ) {
                    return@map true
                } else {
                    return@map false
                }
            }
    }

    fun getFlowFilteringValuesTask(): Flow<FilteringValuesTaskModel> {
        val gson = GsonBuilder().create()
        return mContext.dataStore.data
            .map {
                val json = it[KEY_FILTER_FIELDS] ?: "{}"
                val type = object : TypeToken<FilteringValuesTaskModel>() {}.type
                return@map gson.fromJson<FilteringValuesTaskModel>(json, type)
            }
    }

    fun getFlowFilterValues(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_FILTER_FIELDS] ?: ""
            }
    }

    suspend fun setFieldFilterForTask(attribute: String, isSelected: Boolean) {
        val gson = GsonBuilder().create()
        // The edit block is a single read-modify-write, so two toggles of different attributes
        // both land in the stored JSON.
        mContext.dataStore.edit { preferences ->
            val json = preferences[KEY_FILTER_FIELDS] ?: "{}"
            val type = object : TypeToken<FilteringValuesTaskModel>() {}.type

            val filter = gson.fromJson<FilteringValuesTaskModel>(json, type)

            // An attribute name outside these five leaves the model unchanged, but it is still
            // written back below.
            when (attribute) {
                "isAssignedForMe" -> {
                    filter.isFieldFilter = isSelected
                }

                "isAssignedByMe" -> {
                    filter.isExecutor = isSelected
                }

                "isPinnedForMe" -> {
                    filter.isPinned = isSelected
                }

                "isMeAuthor" -> {
                    filter.isAuthor = isSelected
                }

                "isArchived" -> {
                    filter.isArchived = isSelected
                }
            }

            // This writes the whole model back under KEY_FILTER_FIELDS, replacing every field at
            // once.
            preferences[KEY_FILTER_FIELDS] = gson.toJson(filter, filter::class.java)
        }
    }

    suspend fun getExecutorsFilteringTask(): String {
        // first() reads one snapshot of the current stored value and does not keep observing it.
        return mContext.dataStore.data.first()[KEY_EXECUTORS] ?: ""
    }

    fun getFlowExecutorsFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_EXECUTORS] ?: ""
            }
    }

    suspend fun setExecutorsFilteringTask(executor: String, isSelected: Boolean) {
        val gson = GsonBuilder().create()
        mContext.dataStore.edit { preferences ->
            val json = preferences[KEY_FILTER_FIELDS] ?: "{}"
            val type = object : TypeToken<FilteringValuesTaskModel>() {}.type

            val filter = gson.fromJson<FilteringValuesTaskModel>(json, type)

            // Executor selection lives in the executors field of the JSON under KEY_FILTER_FIELDS,
            // not under KEY_EXECUTORS.
            if (isSelected) {
                // Splitting "" gives [""], so the first id is never seen as present. The comma is
                // added only when the list is non-empty: "" + 7 gives "7", then "7" + 9 gives
                // "7,9". An id that is already listed is not appended again.
                if (executor !in filter.executors.split(",")) {
                    filter.executors += if (filter.executors.isNotEmpty()) ",$executor" else executor
                }
            } else {
                // Removal matches whole entries, so removing 7 from "17,7" gives "17". Removing
                // the last entry leaves "".
                filter.executors = filter.executors.split(",").filterNot { it == executor }.joinToString(",")
            }

            preferences[KEY_FILTER_FIELDS] = gson.toJson(filter, filter::class.java)
        }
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
        mContext.dataStore.edit { preferences ->
            if (isSelected) {
                // The list is appended with no membership check, so selecting the same author
                // twice stores it twice, for example "a,a". Deselecting removes every copy.
                preferences[KEY_AUTHORS] = if (preferences[KEY_AUTHORS].isNullOrEmpty()) author else preferences.asMap()[KEY_AUTHORS].toString().plus(",").plus(
                    author
                )
            } else {
                preferences[KEY_AUTHORS] = (preferences[KEY_AUTHORS] ?: "")
                    .split(",").filterNot { it == author }
                    .joinToString(",")
            }
        }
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
        mContext.dataStore.edit { preferences ->
            if (isSelected) {
                // Ids are compared as decimal strings by exact element match, so deselecting 1
                // keeps 12 in "1,12" and gives "12".
                preferences[KEY_PROJECTS] = if (preferences[KEY_PROJECTS].isNullOrEmpty()) projectId.toString() else preferences.asMap()[KEY_PROJECTS].toString().plus(",")
                    .plus(projectId.toString())
            } else {
                preferences[KEY_PROJECTS] = (preferences[KEY_PROJECTS] ?: "")
                    .split(",").filterNot { it == projectId.toString() }
                    .joinToString(",")
            }
        }
    }

    suspend fun getOverdueFilteringTask(): String {
        // "all" is the neutral value for overdue, matching what clearOverdueFilteringTask writes
        // and what getFlowIsActiveFilter treats as inactive.
        return mContext.dataStore.data.first()[KEY_OVERDUE] ?: "all"
    }

    fun getFlowOverdueFilteringTask(): Flow<String> {
        return mContext.dataStore.data
            .map {
                it[KEY_OVERDUE] ?: "all"
            }
    }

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
        mContext.dataStore.edit { preferences ->
            if (isSelected) {
                // The priority is stored as its decimal text, for example 3 gives "3", and the
                // comma list is built the same way as for projects.
                preferences[KEY_PRIORITIES] = if (preferences[KEY_PRIORITIES].isNullOrEmpty()) priority.toString() else preferences.asMap()[KEY_PRIORITIES].toString()
                    .plus(",").plus(
                        priority.toString()
                    )
            } else {
                preferences[KEY_PRIORITIES] = (preferences[KEY_PRIORITIES] ?: "")
                    .split(",").filterNot { it == priority.toString() }
                    .joinToString(",")
            }
        }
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
        mContext.dataStore.edit { preferences ->
            if (isSelected) {
                preferences[KEY_TYPES_OF_TASK] = if (preferences[KEY_TYPES_OF_TASK].isNullOrEmpty()) type else preferences.asMap()[KEY_TYPES_OF_TASK].toString()
                    .plus(",").plus(
                        type
                    )
            } else {
                preferences[KEY_TYPES_OF_TASK] = (preferences[KEY_TYPES_OF_TASK] ?: "")
                    .split(",").filterNot { it == type }
                    .joinToString(",")
            }
        }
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
        mContext.dataStore.edit { preferences ->
            if (isSelected) {
                preferences[KEY_TAGS] =
                    if (preferences[KEY_TAGS].isNullOrEmpty()) tagId.toString() else preferences.asMap()[KEY_TAGS].toString().plus(",").plus(tagId.toString())
            } else {
                preferences[KEY_TAGS] = (preferences[KEY_TAGS] ?: "")
                    .split(",").filterNot { it == tagId.toString() }
                    .joinToString(",")
            }
        }
    }

    /**
     * The key is set to "" rather than removed. Readers return "" in both cases, so the effect is
     * the same.
     */
    suspend fun clearExecutorsDataStoreFilteringTask() {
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
     * This resets only the JSON under KEY_FILTER_FIELDS. The separate per-category keys keep their
     * values. isInitialize is set to true, while all selections are emptied and overdue and
     * statuses go back to "all".
     */
    suspend fun clearAllFilteringTask() {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_FILTER_FIELDS] = Gson().toJson(
                FilteringValuesTaskModel(
                    isInitialize = true,
                    isFieldFilter = false,
                    isExecutor = false,
                    isAuthor = false,
                    isPinned = false,
                    isArchived = false,
                    executors = "",
                    authors = "",
                    projects = "",
                    groups = "",
                    tags = "",
                    overdue = "all",
                    statuses = "all",
                    priorities = "",
                    typesOfTask = ""
                ),
                FilteringValuesTaskModel(
                    isInitialize = true,
                    isFieldFilter = false,
                    isExecutor = false,
                    isAuthor = false,
                    isPinned = false,
                    isArchived = false,
                    executors = "",
                    authors = "",
                    projects = "",
                    groups = "",
                    tags = "",
                    overdue = "all",
                    statuses = "all",
                    priorities = "",
                    typesOfTask = ""
                )::class.java
            )
        }
    }

    /**
     * This removes every key in the file. Readers then fall back to "{}", "" or "all".
     */
    suspend fun clearDataStore() {
        mContext.dataStore.edit { it.clear() }
    }

    companion object {
        // Shared by all instances so only one DataStore is ever opened for the file
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_filter_task")

        /**
         * The whole filter model is stored as one JSON string under this key. The keys below hold
         * comma-separated lists or single values of their own.
         */
        private val KEY_FILTER_FIELDS = stringPreferencesKey("filter_values")
        private val KEY_EXECUTORS = stringPreferencesKey("executors")
        private val KEY_AUTHORS = stringPreferencesKey("authors")
        private val KEY_PROJECTS = stringPreferencesKey("projects")
        private val KEY_OVERDUE = stringPreferencesKey("overdue")
        private val KEY_STASUSES = stringPreferencesKey("statuses")
        private val KEY_PRIORITIES = stringPreferencesKey("priorities")
        private val KEY_TYPES_OF_TASK = stringPreferencesKey("types_of_task")
        private val KEY_TAGS = stringPreferencesKey("tags")
    }
}
