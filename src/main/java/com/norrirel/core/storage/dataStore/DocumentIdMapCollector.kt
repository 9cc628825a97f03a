/*
 * Reads the stored document id from each Preferences snapshot and forwards it to the wrapped
 * downstream collector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DocumentIdMapCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields 0L, so every snapshot still produces one value.
        collector.emit(value[KnowledgeBaseDataStore.KEY_DOCUMENT_ID] ?: 0L)
    }
}
