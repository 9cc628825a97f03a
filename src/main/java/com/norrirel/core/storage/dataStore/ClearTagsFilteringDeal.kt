/*
 * Resets the tag filter to its empty default inside a preferences edit.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearTagsFilteringDeal(preferences: MutablePreferences) {
    preferences[FilterDealDataStore.KEY_TAGS] = ""
}
