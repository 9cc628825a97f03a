/*
 * Extracts the stored document name from each Preferences snapshot and forwards it downstream.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DocumentNameMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Falls back to an empty string when no name is stored, so emitted values are never null.
        collector.emit(value[KnowledgeBaseDataStore.KEY_DOCUMENT_NAME] ?: "")
    }
}
