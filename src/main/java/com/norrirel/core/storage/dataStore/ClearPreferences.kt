/*
 * Wraps clearing of mutable DataStore preferences as a suspend function object, so it can be
 * passed as an edit transform.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearPreferences : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
