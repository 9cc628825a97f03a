/*
 * Persists the current knowledge-base document's id, name, avatar, favorite and share state, plus
 * which sections and items are expanded, in one Preferences DataStore file. Each value has a
 * suspend setter that writes through edit and a Flow getter that maps every new snapshot to the
 * value or a default; some also have a one-shot getter that reads only the first snapshot. Lists
 * of ids are stored as JSON strings made by Gson and read back through separate flow classes. All
 * instances share one file through the companion's delegate, and clearDataStore wipes every key at
 * once.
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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class KnowledgeBaseDataStore @Inject constructor(
    val mContext: Context,
) {

    companion object {
        /**
         * The delegate creates one DataStore per process for this file name, and DataStore does
         * not allow two active instances on one file; keeping it in the companion means every
         * instance of this class uses that same store.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_knowledge_base")

        /**
         * These key strings are what is written to disk, so renaming one orphans its stored value
         * and its getter falls back to the default; a name must also keep the same key type.
         */
        internal val KEY_DOCUMENT_ID = longPreferencesKey("document_id")
        internal val KEY_DOCUMENT_NAME = stringPreferencesKey("document_name")
        internal val KEY_DOCUMENT_AVATAR = stringPreferencesKey("document_avatar")
        internal val KEY_DOCUMENT_IS_FAVORITE = booleanPreferencesKey("document_is_favorite")
        internal val KEY_DOCUMENT_IS_PUBLIC_SHARE_LINK = booleanPreferencesKey("document_is_public_share_link")
        internal val KEY_DOCUMENT_PUBLIC_SHARE_KEY_LINK = stringPreferencesKey("document_public_share_key_link")
        internal val KEY_DOCUMENT_EXPANDED_LIST = stringPreferencesKey("document_expanded_list")
        internal val KEY_DOCUMENT_IS_EXPANDED_PRIVATE = booleanPreferencesKey("document_is_expanded_private")
        internal val KEY_DOCUMENT_EXPANDED_PRIVATE_LIST = stringPreferencesKey("document_expanded_private_list")
        internal val KEY_DOCUMENT_IS_EXPANDED_AVAILABLE = booleanPreferencesKey("document_is_expanded_available")
        internal val KEY_DOCUMENT_EXPANDED_AVAILABLE_LIST = stringPreferencesKey("document_expanded_available_list")
        internal val KEY_DOCUMENT_IS_EXPANDED_FAVORITE = booleanPreferencesKey("document_is_expanded_favorite")
        internal val KEY_DOCUMENT_EXPANDED_FAVORITE_LIST = stringPreferencesKey("document_expanded_favorite_list")
    }

    /**
     * edit runs as one atomic read-modify-write and suspends until the file is written, so a
     * getDocumentId call made after this returns sees the new id.
     */
    suspend fun setDocumentId(documentId: Long) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_ID] = documentId
        }
    }

    /**
     * Emits on every change to any key in the file, not only this one, because map does not drop
     * repeated values; 0L stands for no id, so a stored 0 and a missing key read the same.
     */
    fun getFlowDocumentId(): Flow<Long> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_ID] ?: 0L
        }
    }

    /**
     * first() takes the current snapshot, suspending until the file has been read once, then stops
     * collecting.
     */
    suspend fun getDocumentId(): Long {
        return mContext.dataStore.data.first()[KEY_DOCUMENT_ID] ?: 0L
    }

    suspend fun setDocumentName(documentName: String) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_NAME] = documentName
        }
    }

    /**
     * An empty string comes back both when no name was saved and when an empty name was saved.
     */
    fun getFlowDocumentName(): Flow<String> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_NAME] ?: ""
        }
    }

    suspend fun getDocumentName(): String {
        return mContext.dataStore.data.first()[KEY_DOCUMENT_NAME] ?: ""
    }

    suspend fun setDocumentAvatar(documentLogo: String) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_AVATAR] = documentLogo
        }
    }

    fun getFlowDocumentAvatar(): Flow<String> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_AVATAR] ?: ""
        }
    }

    suspend fun getDocumentAvatar(): String {
        return mContext.dataStore.data.first()[KEY_DOCUMENT_AVATAR] ?: ""
    }

    suspend fun setDocumentIsFavorite(documentIsFav: Boolean) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_IS_FAVORITE] = documentIsFav
        }
    }

    /**
     * Defaults to false, so a document never marked reads as not a favorite.
     */
    fun getFlowDocumentIsFavorite(): Flow<Boolean> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_IS_FAVORITE] ?: false
        }
    }

    suspend fun getDocumentIsFavorite(): Boolean {
        return mContext.dataStore.data.first()[KEY_DOCUMENT_IS_FAVORITE] ?: false
    }

    suspend fun setDocumentIsPublicShareLink(documentIsPublicShareLink: Boolean) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_IS_PUBLIC_SHARE_LINK] = documentIsPublicShareLink
        }
    }

    fun getFlowDocumentIsPublicShareLink(): Flow<Boolean> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_IS_PUBLIC_SHARE_LINK] ?: false
        }
    }

    suspend fun getDocumentIsPublicShareLink(): Boolean {
        return mContext.dataStore.data.first()[KEY_DOCUMENT_IS_PUBLIC_SHARE_LINK] ?: false
    }

    suspend fun setDocumentPublicShareKeyLink(key: String) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_PUBLIC_SHARE_KEY_LINK] = key
        }
    }

    /**
     * This value has a Flow getter only; there is no one-shot reader for it in this class.
     */
    fun getFlowDocumentPublicShareKeyLink(): Flow<String> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_PUBLIC_SHARE_KEY_LINK] ?: ""
        }
    }

    /**
     * Gson turns listOf(3L, 7L) into "[3,7]" and an empty list into "[]"; each call replaces the
     * whole stored list, so adding one id means writing the previous list plus that id.
     */
    suspend fun setDocumentExpandedList(expandedList: List<Long>) {
        val gson: Gson = GsonBuilder().create()
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_EXPANDED_LIST] = gson.toJson(expandedList)
        }
    }

    /**
     * Decoding the stored JSON is left to DocumentExpandedListFlow, which gets the raw preferences
     * flow and a new Gson on each call.
     */
    fun getFlowDocumentExpandedList(): Flow<List<Long>> = DocumentExpandedListFlow(mContext.dataStore.data, GsonBuilder().create())

    suspend fun setIsExpandedPrivate(isExpanded: Boolean) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_IS_EXPANDED_PRIVATE] = isExpanded
        }
    }

    /**
     * Defaults to true, so collectors get true until setIsExpandedPrivate(false) is called; the
     * available and favorite flags below follow the same rule.
     */
    fun getFlowIsExpandedPrivate(): Flow<Boolean> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_IS_EXPANDED_PRIVATE] ?: true
        }
    }

    /**
     * Same JSON format as setDocumentExpandedList but under its own key, so the private, available
     * and favorite lists are stored and cleared separately.
     */
    suspend fun setDocumentExpandedPrivateList(expandedList: List<Long>) {
        val gson: Gson = GsonBuilder().create()
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_EXPANDED_PRIVATE_LIST] = gson.toJson(expandedList)
        }
    }

    /**
     * ExpandedPrivateListMapFlow is given the same two inputs as the other list flows: the raw
     * preferences flow and a fresh Gson.
     */
    fun getFlowDocumentExpandedPrivateList(): Flow<List<Long>> = ExpandedPrivateListMapFlow(mContext.dataStore.data, GsonBuilder().create())

    suspend fun setIsExpandedAvailable(isExpanded: Boolean) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_IS_EXPANDED_AVAILABLE] = isExpanded
        }
    }

    fun getFlowIsExpandedAvailable(): Flow<Boolean> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_IS_EXPANDED_AVAILABLE] ?: true
        }
    }

    /**
     * Writing an empty list stores "[]" rather than removing the key.
     */
    suspend fun setDocumentExpandedAvailableList(expandedList: List<Long>) {
        val gson: Gson = GsonBuilder().create()
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_EXPANDED_AVAILABLE_LIST] = gson.toJson(expandedList)
        }
    }

    fun getFlowDocumentExpandedAvailableList(): Flow<List<Long>> = DocumentExpandedAvailableListFlow(mContext.dataStore.data, GsonBuilder().create())

    suspend fun setIsExpandedFavorite(isExpanded: Boolean) {
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_IS_EXPANDED_FAVORITE] = isExpanded
        }
    }

    fun getFlowIsExpandedFavorite(): Flow<Boolean> {
        return mContext.dataStore.data.map { preferences ->
            preferences[KEY_DOCUMENT_IS_EXPANDED_FAVORITE] ?: true
        }
    }

    suspend fun setDocumentExpandedFavoriteList(expandedList: List<Long>) {
        val gson: Gson = GsonBuilder().create()
        mContext.dataStore.edit { preferences ->
            preferences[KEY_DOCUMENT_EXPANDED_FAVORITE_LIST] = gson.toJson(expandedList)
        }
    }

    /**
     * Each call builds a new flow object and Gson, so callers that collect twice get two separate
     * streams over the same file.
     */
    fun getFlowDocumentExpandedFavoriteList(): Flow<List<Long>> = DocumentExpandedFavoriteListFlow(mContext.dataStore.data, GsonBuilder().create())

    /**
     * This removes every key in this file. Getters then fall back to their defaults: 0L, "",
     * false, true for the expanded flags and empty lists.
     */
    suspend fun clearDataStore() {
        // Clearing inside a single edit removes every key in one write, so each open flow sees one
        // new snapshot with all values at their defaults rather than a series of key-by-key
        // changes.
        mContext.dataStore.edit { it.clear() }
    }
}
