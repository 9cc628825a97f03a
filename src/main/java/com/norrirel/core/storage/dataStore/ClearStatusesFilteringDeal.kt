/*
 * Resets the status filter to its default "all" inside a preferences edit.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearStatusesFilteringDeal(preferences: MutablePreferences) {
    preferences[FilterDealDataStore.KEY_STATUSES] = "all"
}
