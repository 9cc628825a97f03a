/*
 * Maps each Preferences snapshot to the stored public share key link string and emits it
 * downstream.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PublicShareKeyLinkCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes an empty string, so collectors never receive null.
        val publicShareKeyLink = value[KnowledgeBaseDataStore.KEY_DOCUMENT_PUBLIC_SHARE_KEY_LINK] ?: ""
        collector.emit(publicShareKeyLink)
    }
}
