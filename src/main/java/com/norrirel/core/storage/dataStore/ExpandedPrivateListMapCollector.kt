/*
 * Decodes the JSON list of expanded document ids in each Preferences snapshot with the supplied
 * Gson and emits the result downstream.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class ExpandedPrivateListMapCollector(
    private val collector: FlowCollector<List<Long>>,
    private val gson: Gson
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[KnowledgeBaseDataStore.KEY_DOCUMENT_EXPANDED_PRIVATE_LIST]
        // Null or empty text skips parsing and yields an empty list; for example, "[3,7]" decodes
        // to [3, 7].
        val list: List<Long> = if (!json.isNullOrEmpty()) {
            // The TypeToken keeps the generic List<Long> type so that Gson builds Long elements;
            // malformed JSON throws out of emit.
            gson.fromJson(
                json, ExpandedPrivateListTypeToken().type
            )
        } else {
            emptyList()
        }
        collector.emit(list)
    }

}
