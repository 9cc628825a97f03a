/*
 * Presents a Preferences flow as a Flow<String> of share key links by collecting upstream through
 * a PublicShareKeyLinkCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PublicShareKeyLinkFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PublicShareKeyLinkCollector(collector))
    }
}
