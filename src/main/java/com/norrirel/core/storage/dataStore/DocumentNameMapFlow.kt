/*
 * Presents a Preferences flow as a Flow<String> of document names, mapping each snapshot through
 * DocumentNameMapCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentNameMapFlow(private val flow: Flow<Preferences>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits once per upstream snapshot, even when the name is unchanged.
        flow.collect(DocumentNameMapCollector(collector))
    }
}
