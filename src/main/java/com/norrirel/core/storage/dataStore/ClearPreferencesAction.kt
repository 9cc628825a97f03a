/*
 * Empties the given MutablePreferences by removing all of its entries when the action is invoked.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearPreferencesAction {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
