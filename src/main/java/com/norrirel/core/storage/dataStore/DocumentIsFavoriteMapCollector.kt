/*
 * Turns each Preferences snapshot into the document's favorite flag and passes it downstream.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DocumentIsFavoriteMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key reads as false, so a document with no stored flag counts as not favorite.
        collector.emit(value[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_FAVORITE] ?: false)
    }
}
