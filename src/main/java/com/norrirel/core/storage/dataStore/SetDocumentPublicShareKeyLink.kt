/*
 * Stores the given share key string in mutable preferences, overwriting any previous one.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setDocumentPublicShareKeyLink(key: String) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_PUBLIC_SHARE_KEY_LINK] = key
}
