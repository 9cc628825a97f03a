/*
 * Stores the expanded-available flag as a Boolean in mutable preferences, overwriting the earlier
 * value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsExpandedAvailable(isExpanded: Boolean) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_EXPANDED_AVAILABLE] = isExpanded
}
