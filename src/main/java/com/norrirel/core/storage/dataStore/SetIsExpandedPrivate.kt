/*
 * Stores the expanded-private flag as a Boolean in mutable preferences, overwriting the earlier
 * value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setIsExpandedPrivate(isExpanded: Boolean) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_EXPANDED_PRIVATE] = isExpanded
}
