/*
 * Persists the deal-list filter selections in one Preferences DataStore and exposes them as
 * one-shot suspend reads, Flows and edit calls. Executors and tags are JSON arrays that each
 * toggle decodes, changes and re-encodes inside one edit. Statuses and the latest-updated choice
 * are plain strings where "all" means unfiltered. Absent keys read as "" or "all", so a
 * never-written store reports an inactive filter. The clear methods write these defaults back,
 * while clearDataStore drops every key, including filter_values.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Every method reaches storage through getDataStore, so all instances read and write the same
 * preferences file named in the companion.
 */
class FilterDealDataStore @Inject constructor(val mContext: Context) {

    companion object {
        // Extension property для доступа к DataStore в контексте.
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "data_store_prefs_filter_deal"
        )

        /**
         * Written only through SetFieldFilterAction and read raw by getFlowFilterValues;
         * clearAllFilteringDeal leaves it untouched, and only clearDataStore removes it.
         */
        internal val KEY_FILTER_FIELDS = stringPreferencesKey("filter_values")

        internal val KEY_EXECUTORS = stringPreferencesKey("executors")
        internal val KEY_LATEST_UPDATED = stringPreferencesKey("latest_updated")
        internal val KEY_STATUSES = stringPreferencesKey("statuses")
        internal val KEY_TAGS = stringPreferencesKey("tags")

        @JvmName("dataStoreOf")
        private fun getDataStore(context: Context): DataStore<Preferences> =
            context.dataStore
    }

    fun getFlowIsActiveFilter(): Flow<Boolean> {
        // A filter is active when any value differs from its default
        return getDataStore(mContext).data.map { preferences ->
            !(preferences[KEY_EXECUTORS] ?: "").isEmpty() ||
                !(preferences[KEY_TAGS] ?: "").isEmpty() ||
                (preferences[KEY_STATUSES] ?: "all") != "all" ||
                (preferences[KEY_LATEST_UPDATED] ?: "all") != "all"
        }
    }

    /**
     * Decodes the stored selections again on every emission; absent keys give their defaults.
     */
    fun getFlowFilteringValuesDeal(): Flow<FilteringValuesDealModel> = FilteringValuesFlow(getDataStore(mContext).data)


    /**
     * Unlike the other getters there is no default here, so the Flow emits null until the key has
     * been written.
     */
    fun getFlowFilterValues(): Flow<String?> {
        return getDataStore(mContext).data.map { preferences -> preferences[KEY_FILTER_FIELDS] }
    }


    suspend fun setFieldFilterForDeal(attribute: String, isSelected: Boolean) {
        getDataStore(mContext).edit(SetFieldFilterAction(GsonBuilder().create(), attribute, isSelected))
    }


    /**
     * first() takes one snapshot and stops collecting, so later changes are not seen; the Flow
     * variant follows them.
     */
    suspend fun getExecutorsFilteringDeal(): String {
        val preferences = getDataStore(mContext).data.first()

        return preferences[KEY_EXECUTORS] ?: ""
    }

    fun getFlowExecutorsFilteringDeal(): Flow<String> {
        return getDataStore(mContext).data.map { preferences -> preferences[KEY_EXECUTORS] ?: "" }
    }

    suspend fun setExecutorsFilteringDeal(executor: String, isSelected: Boolean) {
        val gson = GsonBuilder().create()
        // Read, change and write happen inside one edit transaction, and DataStore runs these one
        // at a time, so two quick toggles cannot overwrite each other's result.
        getDataStore(mContext).edit { preferences ->
            // Executors are stored as a JSON array of ids
            val executors = preferences[KEY_EXECUTORS]
                ?.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, Array<String>::class.java).toMutableList() }
                ?: mutableListOf()
            if (isSelected) {
                if (executor !in executors) executors.add(executor)
            } else {
                executors.remove(executor)
            }
            // An emptied list is written as "" rather than "[]", because getFlowIsActiveFilter
            // treats any non-empty string as active; "[]" would keep the filter active with
            // nothing chosen.
            preferences[KEY_EXECUTORS] = if (executors.isEmpty()) "" else gson.toJson(executors)
        }
    }

    suspend fun getTagsFilteringDeal(): String {
        val preferences = getDataStore(mContext).data.first()

        return preferences[KEY_TAGS] ?: ""
    }

    fun getFlowTagsFilteringDeal(): Flow<String> {
        return getDataStore(mContext).data.map { preferences -> preferences[KEY_TAGS] ?: "" }
    }

    /**
     * Example: [3,7] plus selecting 5 gives [3,7,5], deselecting 3 then gives [7,5], and
     * deselecting the last id leaves "", which counts as inactive. Selecting an id already present
     * changes nothing.
     */
    suspend fun setTagFilteringDeal(tagId: Long, isSelected: Boolean) {
        val gson = GsonBuilder().create()
        getDataStore(mContext).edit { preferences ->
            // Tags are stored as a JSON array of ids
            val tags = preferences[KEY_TAGS]
                ?.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, Array<Long>::class.java).toMutableList() }
                ?: mutableListOf()
            if (isSelected) {
                if (tagId !in tags) tags.add(tagId)
            } else {
                tags.remove(tagId)
            }
            preferences[KEY_TAGS] = if (tags.isEmpty()) "" else gson.toJson(tags)
        }
    }

    suspend fun getLatestUpdatedFilteringDeal(): String {
        val preferences = getDataStore(mContext).data.first()

        return preferences[KEY_LATEST_UPDATED] ?: "all"
    }

    fun getFlowLatestUpdatedFilteringDeal(): Flow<String> {
        return getDataStore(mContext).data.map { preferences -> preferences[KEY_LATEST_UPDATED] ?: "all" }
    }

    /**
     * Any string is stored as given; only "all" counts as no filter in getFlowIsActiveFilter.
     */
    suspend fun setLatestUpdatedFilteringDeal(latestUpdated: String) {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_LATEST_UPDATED] = latestUpdated
        }
    }

    /**
     * Writes "all" instead of removing the key; readers see the same result either way, since
     * "all" is also the default for an absent key.
     */
    suspend fun clearLatestUpdatedFilteringDeal() {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_LATEST_UPDATED] = "all"
        }
    }

    suspend fun getStatusesFilteringDeal(): String {
        val preferences = getDataStore(mContext).data.first()

        return preferences[KEY_STATUSES] ?: "all"
    }

    fun getFlowStatusesFilteringDeal(): Flow<String> {
        return getDataStore(mContext).data.map { preferences -> preferences[KEY_STATUSES] ?: "all" }
    }

    suspend fun setStatusFilteringDeal(status: String) {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_STATUSES] = status
        }
    }

    suspend fun clearStatusesFilteringDeal() {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_STATUSES] = "all"
        }
    }

    suspend fun clearExecutorsFilteringDeal() {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_EXECUTORS] = ""
        }
    }

    suspend fun clearTagsFilteringDeal() {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_TAGS] = ""
        }
    }

    /**
     * All four defaults are written in one edit, so collectors such as getFlowIsActiveFilter get
     * one emission instead of half-cleared states; filter_values is kept.
     */
    suspend fun clearAllFilteringDeal() {
        getDataStore(mContext).edit { preferences ->
            preferences[KEY_EXECUTORS] = ""
            preferences[KEY_LATEST_UPDATED] = "all"
            preferences[KEY_STATUSES] = "all"
            preferences[KEY_TAGS] = ""
        }
    }


    /**
     * Afterwards each getter falls back to its default and getFlowFilterValues emits null.
     */
    suspend fun clearDataStore() {
        val dataStore = getDataStore(mContext)
        dataStore.edit { preferences ->
            preferences.clear() // очищаем все хранимые значения
        }
    }
}
