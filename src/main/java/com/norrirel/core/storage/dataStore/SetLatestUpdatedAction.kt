/*
 * Preferences edit step that overwrites the latest-updated key with the given string.
 * LatestUpdatedFlow reads it back, defaulting to "all".
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetLatestUpdatedAction(
    private val latestUpdated: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[FilterDealDataStore.KEY_LATEST_UPDATED] = latestUpdated
    }
}
