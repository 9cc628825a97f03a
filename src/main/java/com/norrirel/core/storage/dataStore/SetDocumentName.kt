/*
 * Writes the document name into mutable preferences, replacing any earlier stored name.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setDocumentName(documentName: String) {
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_NAME] = documentName
}
