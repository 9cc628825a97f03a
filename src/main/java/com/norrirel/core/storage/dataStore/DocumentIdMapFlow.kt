/*
 * Presents a Preferences flow as a Flow<Long> of document ids, with each snapshot routed through
 * DocumentIdMapCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentIdMapFlow(private val flow: Flow<Preferences>): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Emits one id per upstream snapshot, even when the id has not changed.
        flow.collect(DocumentIdMapCollector(collector))
    }
}
