/*
 * Writes the given overdue value unchanged under the overdue key, replacing any earlier value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setOverdueFilteringTask(
    preferences: MutablePreferences,
    overdue: String
) {
    preferences[FilterTaskDataStore.KEY_OVERDUE] = overdue
}
