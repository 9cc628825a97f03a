/*
 * Serializes a list of Long ids with Gson and saves it in mutable preferences as one string.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

fun MutablePreferences.setDocumentExpandedList(
    gson: Gson,
    expandedList: List<Long>
) {
    // An empty list is stored as the JSON text [].
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_LIST] = gson.toJson(expandedList)
}
