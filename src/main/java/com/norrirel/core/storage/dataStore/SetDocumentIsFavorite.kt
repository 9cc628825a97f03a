/*
 * Writes the favorite flag as a Boolean into mutable preferences, overwriting any stored value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setDocumentIsFavorite(isFavorite: Boolean) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_FAVORITE] = isFavorite
}
