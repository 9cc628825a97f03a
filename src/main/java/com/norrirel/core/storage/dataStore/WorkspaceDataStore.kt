/*
 * Persists the current workspace's id, name, avatar and tariff id in one Preferences DataStore
 * file and reads them back, either once through suspend getters or continuously through Flows.
 * Each field has its own key. saveWorkspace writes the fields through four separate edit
 * transactions, so Flow collectors can observe states where only some fields have changed. Missing
 * values come back as -1 for the id and as an empty string for the rest.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.norrirel.core.storage.models.WorkspacePrefStorageModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Класс, реализующий методы для сохранения данных в DataStore, которые относятся к Workspace
 */
class WorkspaceDataStore @Inject constructor(val mContext: Context){

    companion object {
        /**
         * Declared once in the companion so every instance shares a single DataStore for this file
         * name, since DataStore allows only one active instance per file in a process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_workspace")

        private val KEY_WORKSPACE_ID =  longPreferencesKey("workspace_id")       // Id workspace
        private val KEY_WORKSPACE_NAME =  stringPreferencesKey("workspace_name")       // Name workspace
        private val KEY_WORKSPACE_AVATAR =  stringPreferencesKey("workspace_avatar")       // Avatar workspace
        private val KEY_WORKSPACE_TARIFF_ID =  stringPreferencesKey("workspace_tariff_id")       // Tariff id workspace
    }

    /**
     * The four writes run in sequence and are not atomic. If a later one throws, the earlier
     * fields stay saved and the remaining fields keep their old values.
     */
    suspend fun saveWorkspace(item: WorkspacePrefStorageModel) {
        setWorkspaceId(item.id)
        setWorkspaceName(item.name)
        setWorkspaceAvatar(item.avatar)
        setWorkspaceTariffId(item.tariffId)
    }

    suspend fun setWorkspaceId(workspaceId: Long) {
        mContext.dataStore.edit { settings ->
            settings[KEY_WORKSPACE_ID] = workspaceId
        }
    }

    /**
     * Emits again whenever any key in this store changes, not only the id, and yields -1 while the
     * id is unset or after a clear.
     */
    fun getFlowWorkspaceId(): Flow<Long> = mContext.dataStore.data
        .map { preferences ->
            preferences[KEY_WORKSPACE_ID] ?: -1
        }

    /**
     * Takes one snapshot with first() instead of observing, and returns -1 when no id has been
     * stored.
     */
    suspend fun getWorkspaceId(): Long {
        val preferences = mContext.dataStore.data.first()
        return preferences[KEY_WORKSPACE_ID] ?: -1
    }

    suspend fun setWorkspaceName(workspaceName: String) {
        mContext.dataStore.edit { settings ->
            settings[KEY_WORKSPACE_NAME] = workspaceName
        }
    }

    /**
     * Same pattern as the id flow, but the default is an empty string.
     */
    fun getFlowWorkspaceName(): Flow<String> = mContext.dataStore.data
        .map { preferences ->
            preferences[KEY_WORKSPACE_NAME] ?: ""
        }

    suspend fun getWorkspaceName(): String {
        val preferences = mContext.dataStore.data.first()
        return preferences[KEY_WORKSPACE_NAME] ?: ""
    }

    suspend fun setWorkspaceAvatar(avatar: String) {
        mContext.dataStore.edit { settings ->
            settings[KEY_WORKSPACE_AVATAR] = avatar
        }
    }

    fun getFlowWorkspaceAvatar(): Flow<String> = mContext.dataStore.data
        .map { preferences ->
            preferences[KEY_WORKSPACE_AVATAR] ?: ""
        }

    suspend fun getWorkspaceAvatar(): String {
        val preferences = mContext.dataStore.data.first()
        return preferences[KEY_WORKSPACE_AVATAR] ?: ""
    }

    suspend fun setWorkspaceTariffId(tariffId: String) {
        mContext.dataStore.edit { settings ->
            settings[KEY_WORKSPACE_TARIFF_ID] = tariffId
        }
    }

    fun getFlowWorkspaceTariffId(): Flow<String> = mContext.dataStore.data
        .map { preferences ->
            preferences[KEY_WORKSPACE_TARIFF_ID] ?: ""
        }

    suspend fun getWorkspaceTariffId(): String {
        val preferences = mContext.dataStore.data.first()
        return preferences[KEY_WORKSPACE_TARIFF_ID] ?: ""
    }

    /**
     * Removes every key in this file, so later reads return the defaults and active flows emit -1
     * or empty strings.
     */
    suspend fun clearDataStore() {
        mContext.dataStore.edit { preference ->
            preference.clear()
        }
    }
}
