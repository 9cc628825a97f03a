/*
 * Turns each Preferences snapshot into the Boolean stored under the expanded-favorite key and
 * passes it downstream, using false when the key is absent.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandedFavoriteCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_EXPANDED_FAVORITE] ?: false)
    }
}
