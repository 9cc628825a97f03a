/*
 * Wraps a preferences flow so each collection passes every snapshot through
 * TypeOfTaskFilteringTaskFlowCollector, which emits the stored task-type string.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypeOfTaskFilteringTaskFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            TypeOfTaskFilteringTaskFlowCollector(collector)
        )
    }
}
