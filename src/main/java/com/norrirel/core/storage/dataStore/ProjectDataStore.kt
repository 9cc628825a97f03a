/*
 * Keeps the current project's id, name, avatar, privacy flag and list of expanded ids in one
 * Preferences DataStore file, so they survive app restarts. Each value has a suspend setter that
 * writes with edit and a getter that returns a default when the key is absent. Most values also
 * have a Flow getter that emits again on every change, plus a one-shot suspend getter that reads
 * the first snapshot. The expanded list is kept as a JSON string through Gson, and clearDataStore
 * resets every key at once.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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

class ProjectDataStore @Inject constructor(
    val mContext: Context
) {
    companion object {
        /**
         * The delegate hands out one DataStore for this file name, and keeping it in the companion
         * means every instance of the class shares it.
         */
        private val Context.dataStore by preferencesDataStore(name = "data_store_prefs_project")

        private val KEY_PROJECT_ID = longPreferencesKey("project_id")
        private val KEY_PROJECT_NAME = stringPreferencesKey("project_name")
        private val KEY_PROJECT_AVATAR = stringPreferencesKey("project_avatar")
        private val KEY_PROJECT_IS_PRIVATE = booleanPreferencesKey("project_is_private")

        private val KEY_PROJECT_EXPANDED_LIST = stringPreferencesKey("project_expanded_list")
    }

    suspend fun setProjectId(projectId: Long) {
        mContext.dataStore.edit { prefs ->
            prefs[KEY_PROJECT_ID] = projectId
        }
    }

    /**
     * Emits -1L until an id has been set, so collectors need to treat -1 as "no project".
     */
    fun getFlowProjectId(): Flow<Long> {
        return mContext.dataStore.data.map { prefs ->
            prefs[KEY_PROJECT_ID] ?: -1L
        }
    }

    /**
     * Suspends only until the first snapshot is read, so the value returned does not follow later
     * writes.
     */
    suspend fun getProjectId(): Long {
        val prefs = mContext.dataStore.data.first()
        return prefs[KEY_PROJECT_ID] ?: -1L
    }

    suspend fun setProjectName(projectName: String) {
        mContext.dataStore.edit { prefs ->
            prefs[KEY_PROJECT_NAME] = projectName
        }
    }

    /**
     * A missing name comes out as an empty string, never null.
     */
    fun getFlowProjectName(): Flow<String> {
        return mContext.dataStore.data.map { prefs ->
            prefs[KEY_PROJECT_NAME] ?: ""
        }
    }

    suspend fun getProjectName(): String {
        val prefs = mContext.dataStore.data.first()
        return prefs[KEY_PROJECT_NAME] ?: ""
    }

    suspend fun setProjectAvatar(avatar: String) {
        mContext.dataStore.edit { prefs ->
            prefs[KEY_PROJECT_AVATAR] = avatar
        }
    }

    fun getFlowProjectAvatar(): Flow<String> {
        return mContext.dataStore.data.map { prefs ->
            prefs[KEY_PROJECT_AVATAR] ?: ""
        }
    }

    suspend fun getProjectAvatar(): String {
        val prefs = mContext.dataStore.data.first()
        return prefs[KEY_PROJECT_AVATAR] ?: ""
    }

    suspend fun setProjectIsPrivate(
        projectIsPrivate: Boolean
    ) {
        mContext.dataStore.edit { prefs ->
            prefs[KEY_PROJECT_IS_PRIVATE] = projectIsPrivate
        }
    }

    /**
     * Reads as false until a value has been stored.
     */
    fun getFlowProjectIsPrivate(): Flow<Boolean> {
        return mContext.dataStore.data.map { prefs ->
            prefs[KEY_PROJECT_IS_PRIVATE] ?: false
        }
    }

    suspend fun getProjectIsPrivate(): Boolean {
        val prefs = mContext.dataStore.data.first()
        return prefs[KEY_PROJECT_IS_PRIVATE] ?: false
    }

    /**
     * Each call replaces the whole stored list, so a list of [3, 7] is stored as the string
     * "[3,7]".
     */
    suspend fun setProjectExpandedList(
        expandedList: List<Long>
    ) {
        val gson = GsonBuilder().create()
        mContext.dataStore.edit { prefs ->
            prefs[KEY_PROJECT_EXPANDED_LIST] = gson.toJson(expandedList)
        }
    }

    fun getFlowProjectExpandedList(): Flow<List<Long>> {
        val gson = GsonBuilder().create()
        return mContext.dataStore.data.map { prefs ->
            val json = prefs[KEY_PROJECT_EXPANDED_LIST]
            // A missing key and an empty string both give an empty list instead of going to Gson.
            if (json.isNullOrEmpty()) {
                emptyList()
            } else {
                // The TypeToken keeps the element type Long at runtime, so "[3,7]" parses back to
                // a list of Long values.
                val type = object : TypeToken<List<Long>>() {}.type
                gson.fromJson(json, type)
            }
        }
    }

    /**
     * Removes every key, so afterwards each getter returns its default, such as -1L, "" or false.
     */
    suspend fun clearDataStore() {
        mContext.dataStore.edit { it.clear() }
    }
}
