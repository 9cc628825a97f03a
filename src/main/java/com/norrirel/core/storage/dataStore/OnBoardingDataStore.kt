/*
 * Stores four onboarding strings in one Preferences DataStore file. Each value is exposed as a
 * Flow that yields an empty string until saved, and each has a suspending save function that
 * writes only its own key. Reads and writes share one store, so a save reaches collectors of the
 * matching flow.
 */
package com.norrirel.core.storage.dataStore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnBoardingDataStore @Inject constructor(
    val mContext: Context
){


    companion object {
        /**
         * Declared in the companion so every instance shares the single store for this file name.
         */
        private val Context.dataStore by preferencesDataStore(name = "data_store_prefs_on_boarding")

        private val KEY_STEP_ON_BOARDING = stringPreferencesKey("step_on_boarding")

        private val KEY_PEOPLES_ON_BOARDING = stringPreferencesKey("peoples_on_boarding")

        private val KEY_POSITION_ON_BOARDING = stringPreferencesKey("position_on_boarding")

        private val KEY_ACTIVITY_ON_BOARDING = stringPreferencesKey("activity_on_boarding")
    }

    /**
     * The getter builds a new Flow on each access, and it re-emits when any key in the file
     * changes, even if this one didn't.
     */
    val stepOnBoarding: Flow<String> get() = mContext.dataStore.data.map {
        it[KEY_STEP_ON_BOARDING] ?: ""
    }

    /**
     * The edit suspends until the change is written. Saving the same value again is harmless.
     */
    suspend fun saveStepOnBoarding(step: String) {
        mContext.dataStore.edit {
            it[KEY_STEP_ON_BOARDING] = step
        }
    }

    val peoplesOnBoarding: Flow<String> get() = mContext.dataStore.data.map {
        it[KEY_PEOPLES_ON_BOARDING] ?: ""
    }

    suspend fun savePeoplesOnBoarding(peoples: String) {
        mContext.dataStore.edit {
            it[KEY_PEOPLES_ON_BOARDING] = peoples
        }
    }

    val positionOnBoarding: Flow<String> get() = mContext.dataStore.data.map {
        it[KEY_POSITION_ON_BOARDING] ?: ""
    }

    suspend fun savePositionOnBoarding(position: String) {
        mContext.dataStore.edit {
            it[KEY_POSITION_ON_BOARDING] = position
        }
    }

    val activityOnBoarding: Flow<String> get() = mContext.dataStore.data.map {
        it[KEY_ACTIVITY_ON_BOARDING] ?: ""
    }

    suspend fun saveActivityOnBoarding(activity: String) {
        mContext.dataStore.edit {
            it[KEY_ACTIVITY_ON_BOARDING] = activity
        }
    }

}
