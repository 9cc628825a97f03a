/*
 * Preferences edit step that replaces the stored status string outright. StatusesFlow reads it
 * back, with "all" as the default.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetStatusAction(
    private val status: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[FilterDealDataStore.KEY_STATUSES] = status
    }
}
