/*
 * Stores four funnel values (id, name, avatar and a private flag) in one Preferences DataStore
 * file. Each value has a suspend setter, a Flow that follows its changes and a suspend one-shot
 * read. Reads return an empty string or false when a key is absent, so a missing value looks the
 * same as a stored empty one. clearDataStore resets every value to those defaults.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FunnelDataStore @Inject constructor(
    val mContext: Context
) {
    companion object {
        private val KEY_FUNNEL_ID = stringPreferencesKey("funnel_id")
        private val KEY_FUNNEL_NAME = stringPreferencesKey("funnel_name")
        private val KEY_FUNNEL_AVATAR = stringPreferencesKey("funnel_avatar")
        private val KEY_FUNNEL_IS_PRIVATE = booleanPreferencesKey("funnel_is_private")

        /**
         * The delegate lives in the companion so that only one DataStore instance is created for
         * this file name, whatever Context is passed in.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_funnel")
    }

    // Методы для работы с funnelId
    suspend fun setFunnelId(funnelId: String) {
        // edit applies the change atomically and suspends until it has been written to disk.
        mContext.dataStore.edit { it[KEY_FUNNEL_ID] = funnelId }
    }

    fun getFlowFunnelId(): Flow<String> {
        // The flow emits on every change to the store, including writes to other keys, so
        // collectors may receive the same id more than once.
        return mContext.dataStore.data.map { it[KEY_FUNNEL_ID] ?: "" }
    }

    suspend fun getFunnelId(): String {
        // first() reads the current snapshot and then stops collecting.
        return mContext.dataStore.data.first()[KEY_FUNNEL_ID] ?: ""
    }

    // Методы для работы с funnelName
    suspend fun setFunnelName(funnelName: String) {
        mContext.dataStore.edit { it[KEY_FUNNEL_NAME] = funnelName }
    }

    val flowFunnelName: Flow<String>
        get() = mContext.dataStore.data.map { it[KEY_FUNNEL_NAME] ?: "" }

    suspend fun getFunnelName(): String {
        return mContext.dataStore.data.first()[KEY_FUNNEL_NAME] ?: ""
    }

    // Методы для работы с funnelAvatar
    suspend fun setFunnelAvatar(avatar: String) {
        mContext.dataStore.edit { it[KEY_FUNNEL_AVATAR] = avatar }
    }

    val flowFunnelAvatar: Flow<String>
        get() = mContext.dataStore.data.map { it[KEY_FUNNEL_AVATAR] ?: "" }

    suspend fun getFunnelAvatar(): String {
        return mContext.dataStore.data.first()[KEY_FUNNEL_AVATAR] ?: ""
    }

    // Методы для работы с funnelIsPrivate
    suspend fun setFunnelIsPrivate(funnelIsPrivate: Boolean) {
        mContext.dataStore.edit { it[KEY_FUNNEL_IS_PRIVATE] = funnelIsPrivate }
    }

    val flowFunnelIsPrivate: Flow<Boolean>
        get() = mContext.dataStore.data.map { it[KEY_FUNNEL_IS_PRIVATE] ?: false }

    suspend fun getFunnelIsPrivate(): Boolean {
        return mContext.dataStore.data.first()[KEY_FUNNEL_IS_PRIVATE] ?: false
    }

    suspend fun clearDataStore(){
            // Removes all keys, so every later read returns its default.
            mContext.dataStore.edit { it.clear() }
    }
}
