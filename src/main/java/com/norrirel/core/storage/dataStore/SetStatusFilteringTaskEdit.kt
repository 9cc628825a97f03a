/*
 * Overwrites KEY_STASUSES with one plain status string, not the JSON list used for tags and types.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setStatusFilteringTaskEdit(status: String){
    this[FilterTaskDataStore.KEY_STASUSES] = status
}
