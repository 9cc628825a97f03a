/*
 * Presents a Preferences flow as a Boolean flow of favorite flags, with every upstream snapshot
 * routed through DocumentIsFavoriteMapCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentIsFavoriteMapFlow(private val flow: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A repeated identical flag is emitted again, because nothing here removes duplicates.
        flow.collect(DocumentIsFavoriteMapCollector(collector))
    }
}
