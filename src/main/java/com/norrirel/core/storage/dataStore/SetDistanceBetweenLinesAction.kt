/*
 * Overwrites the distance-between-lines preference with the value given at construction; its
 * suspend type matches a DataStore edit transform.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDistanceBetweenLinesAction(
    private val distance: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[SettingsDataStore.KEY_DISTANCE_BETWEEN_LINES] = distance
    }
}
