/*
 * Writes the document id into mutable preferences, replacing any earlier value.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setDocumentId(documentId: Long) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_ID] = documentId
}
