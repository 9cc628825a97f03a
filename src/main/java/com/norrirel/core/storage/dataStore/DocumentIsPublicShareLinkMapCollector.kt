/*
 * Maps each Preferences snapshot to the public-share-link flag and emits it to the wrapped
 * collector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DocumentIsPublicShareLinkMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key defaults to false, so a document with no stored flag counts as not
        // publicly shared.
        collector.emit(value[KnowledgeBaseDataStore.KEY_DOCUMENT_IS_PUBLIC_SHARE_LINK] ?: false)
    }
}
