/*
 * Forwards the executors entry of each snapshot without parsing it. An absent key yields an empty
 * string, never null.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ExecutorsFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[FilterDealDataStore.KEY_EXECUTORS]
            .let { collector.emit(it ?: "") }
    }
}
