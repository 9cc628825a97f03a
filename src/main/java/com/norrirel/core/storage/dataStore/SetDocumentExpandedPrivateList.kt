/*
 * Serializes a list of Long ids with Gson and saves it under the private-list key.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

fun MutablePreferences.setDocumentExpandedPrivateList(
    gson: Gson,
    expandedList: List<Long>
) {
    // For example, ids 3 and 7 are stored as the string [3,7].
    this[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_PRIVATE_LIST] = gson.toJson(expandedList)
}
