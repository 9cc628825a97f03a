/*
 * A suspend function over MutablePreferences that saves a list of Long values as Gson JSON text
 * under the expanded-available list key.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

internal class SetDocumentExpandedAvailableListTransform(
    private val gson: Gson,
    private val expandedList: List<Long>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The whole value is overwritten each time: listOf(3L, 7L) is stored as "[3,7]", and an
        // empty list as "[]".
        preferences[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_AVAILABLE_LIST] = gson.toJson(expandedList)
    }
}
