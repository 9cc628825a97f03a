/*
 * Removes all keys from preferences, filter keys and any others alike.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearDataStore(preferences: MutablePreferences){
    preferences.clear()
}
