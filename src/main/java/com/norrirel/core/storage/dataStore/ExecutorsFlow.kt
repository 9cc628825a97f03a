/*
 * Exposes the stored executors value as raw text for each preferences snapshot, passing the
 * mapping to ExecutorsFlowCollector.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExecutorsFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ExecutorsFlowCollector(collector))
    }
}
