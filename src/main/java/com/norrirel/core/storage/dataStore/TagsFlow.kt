/*
 * Turns a preferences stream into the stored tags string by routing each snapshot through
 * TagsFlowCollector. Unset tags arrive as an empty string.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagsFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TagsFlowCollector(collector))
    }
}
