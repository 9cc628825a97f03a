/*
 * Edit transform that stores a single access token string, leaving every other preference key
 * untouched.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class UserDataStoreSetAccessToken(
    private val accessToken: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserDataStore.KEY_ACCESS_TOKEN] = accessToken
    }
}
