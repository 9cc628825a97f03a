/*
 * Stores user display and time settings in one Preferences DataStore file. Each setting has a
 * setter, a Flow and usually a one-shot suspend getter. Each setter writes one key through edit,
 * which applies the change as a single transaction. Each flow maps every new snapshot of the file
 * to one value and falls back to a default when the key is missing; each getter reads only the
 * first snapshot. All instances share the one DataStore reached through the companion's Context
 * extension, so a write from any instance reaches every collected flow.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Uses the Context only to reach the shared dataStore extension; keys and defaults live in the
 * companion.
 */
class SettingsDataStore @Inject constructor(val mContext: Context) {

    /**
     * Service type flow
     */
    suspend fun setTypeService(type: String) {
        // edit suspends until the new value is written to disk and throws to the caller if the
        // read or write fails; every setter below behaves the same way.
        mContext.dataStore.edit {
            it[KEY_TYPE_SERVICE] = type
        }
    }


    /**
     * The flow emits null while the key is unset, but getTypeService turns that into an empty
     * string. The pairs below give the same default from the flow and the one-shot getter.
     */
    fun getFlowTypeService(): Flow<String?> = mContext.dataStore.data.map { it[KEY_TYPE_SERVICE] }
    /**
     * orEmpty makes an unset key and a stored empty string look the same to callers.
     */
    suspend fun getTypeService(): String = mContext.dataStore.data.first()[KEY_TYPE_SERVICE].orEmpty()


    /**
     * Accent color flow
     */
    suspend fun setAccentColor(accentColor: Int) {
        mContext.dataStore.edit {
            it[KEY_ACCENT_COLOR] = accentColor
        }
    }

    fun getFlowAccentColor(): Flow<Int> = mContext.dataStore.data.map {
        // An unset accent color reads as 1 here and in getAccentColor.
        it[KEY_ACCENT_COLOR] ?: 1
    }

    suspend fun getAccentColor(): Int {
        return mContext.dataStore.data.first()[KEY_ACCENT_COLOR] ?: 1
    }


    /**
     * Theme style flow
     */
    suspend fun setThemeStyle(theme: String) {
        mContext.dataStore.edit {
            it[KEY_THEME_STYLE] = theme
        }
    }

    fun getFlowThemeStyle(): Flow<String> = mContext.dataStore.data.map {
        // The fallback is the private constant "default", shared with getThemeStyle so both
        // readers agree.
        it[KEY_THEME_STYLE] ?: DEFAULT_THEME_STYLE
    }

    suspend fun getThemeStyle(): String = mContext.dataStore.data.first()[KEY_THEME_STYLE] ?: DEFAULT_THEME_STYLE


    /**
     * Is 24 hours flow
     */
    suspend fun setIs24Hours(is24Hours: Boolean) {
        mContext.dataStore.edit {
            it[KEY_IS_24_HOURS] = is24Hours
        }
    }

    fun getFlowIs24Hours(): Flow<Boolean> = mContext.dataStore.data.map {
        // An unset key reads as true here and in getIs24Hours, so the 24-hour format is on until
        // false is stored.
        it[KEY_IS_24_HOURS] ?: true
    }

    suspend fun getIs24Hours(): Boolean = mContext.dataStore.data.first()[KEY_IS_24_HOURS] ?: true


    /**
     * Is days come first flow
     */
    suspend fun setIsDaysComeFirst(isDaysComeFirst: Boolean) {
        mContext.dataStore.edit {
            it[KEY_IS_DAYS_COME_FIRST] = isDaysComeFirst
        }
    }

    fun getFlowIsDaysComeFirst(): Flow<Boolean> = mContext.dataStore.data.map {
        it[KEY_IS_DAYS_COME_FIRST] ?: true
    }

    suspend fun getIsDaysComeFirst(): Boolean =
        mContext.dataStore.data.first()[KEY_IS_DAYS_COME_FIRST] ?: true


    /**
     * Is start week sunday flow
     */
    suspend fun setIsStartWeekSunday(isStartWeekSunday: Boolean) {
        mContext.dataStore.edit {
            it[KEY_IS_START_WEEK_SUNDAY] = isStartWeekSunday
        }
    }

    fun getFlowIsStartWeekSunday(): Flow<Boolean> = mContext.dataStore.data.map {
        // Unlike the other boolean settings, this one falls back to false.
        it[KEY_IS_START_WEEK_SUNDAY] ?: false
    }

    suspend fun getIsStartWeekSunday(): Boolean = mContext.dataStore.data.first()[KEY_IS_START_WEEK_SUNDAY] ?: false


    /**
     * Time zone flow
     */
    suspend fun setTimeZone(timeZone: String) {
        mContext.dataStore.edit {
            it[KEY_TIME_ZONE] = timeZone
        }
    }

    /**
     * An unset time zone reads as an empty string, the same as a stored empty string.
     */
    fun getFlowTimeZone(): Flow<String> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_TIME_ZONE] ?: ""
    }

    suspend fun getTimeZone(): String = mContext.dataStore.data.first()[KEY_TIME_ZONE] ?: ""

    /**
     * Size main text flow
     */
    suspend fun setSizeMainText(size: Int) {
        mContext.dataStore.edit {
            it[KEY_SIZE_MAIN_TEXT] = size
        }
    }

    /**
     * There is no one-shot getter for the size settings; the flows give the default until a value
     * is set.
     */
    fun getFlowSizeMainText(): Flow<Int> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_SIZE_MAIN_TEXT] ?: 14
    }


    /**
     * Size additional text flow
     */
    suspend fun setSizeAdditionalText(size: Int) {
        mContext.dataStore.edit {
            it[KEY_SIZE_ADDITIONAL_TEXT] = size
        }
    }

    /**
     * Falls back to 10, below the main text default of 14.
     */
    fun getFlowSizeAdditionalText(): Flow<Int> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_SIZE_ADDITIONAL_TEXT] ?: 10
    }


    /**
     * Size distance between lines flow
     */
    suspend fun setDistanceBetweenLines(distance: Int) {
        mContext.dataStore.edit {
            it[KEY_DISTANCE_BETWEEN_LINES] = distance
        }
    }

    /**
     * Falls back to 4 until setDistanceBetweenLines stores a value.
     */
    fun getFlowDistanceBetweenLines(): Flow<Int> = mContext.dataStore.data.map { preferences ->
        preferences[KEY_DISTANCE_BETWEEN_LINES] ?: 4
    }


    /**
     * Removes every key in the file. Afterwards the getters and flows return their defaults.
     */
    suspend fun clearDataStore() {
        // Clearing inside one edit removes every key in a single transaction, so active flows emit
        // defaults once instead of once per key.
        mContext.dataStore.edit { it.clear() }
    }

    companion object {
        private const val DEFAULT_THEME_STYLE = "default"

        /**
         * The delegate keeps one DataStore per process for this file name; keeping it private here
         * stops other code from opening a second one on the same file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store_prefs_settings")
        /**
         * These strings are the names saved on disk. Renaming one leaves the old value
         * unreachable, so its readers return the default.
         */
        internal val KEY_TYPE_SERVICE = stringPreferencesKey("service_type")
        internal val KEY_ACCENT_COLOR = intPreferencesKey("accent_color")
        internal val KEY_SIZE_MAIN_TEXT = intPreferencesKey("size_main_text")
        internal val KEY_SIZE_ADDITIONAL_TEXT = intPreferencesKey("size_additional_text")
        internal val KEY_DISTANCE_BETWEEN_LINES = intPreferencesKey("distance_between_lines")
        internal val KEY_THEME_STYLE = stringPreferencesKey("theme_style")
        internal val KEY_IS_24_HOURS = booleanPreferencesKey("is_24_hours")
        internal val KEY_IS_DAYS_COME_FIRST = booleanPreferencesKey("is_days_come_first")
        internal val KEY_IS_START_WEEK_SUNDAY = booleanPreferencesKey("is_start_week_sunday")
        internal val KEY_TIME_ZONE = stringPreferencesKey("time_zone")
    }

}
