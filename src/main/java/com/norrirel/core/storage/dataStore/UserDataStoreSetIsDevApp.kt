/*
 * Edit transform that records the dev-app flag as one Boolean preference, leaving all other keys
 * as they were.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class UserDataStoreSetIsDevApp(
    private val isDevApp: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserDataStore.KEY_IS_DEV_APP] = isDevApp
    }
}
