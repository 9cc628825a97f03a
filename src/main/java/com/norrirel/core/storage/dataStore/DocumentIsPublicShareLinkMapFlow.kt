/*
 * Presents a Preferences flow as a Boolean flow of share-link flags; each collect call wraps the
 * downstream collector in a new mapping collector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentIsPublicShareLinkMapFlow(private val flow: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream errors are not caught here and reach the caller of collect.
        flow.collect(DocumentIsPublicShareLinkMapCollector(collector))
    }
}
