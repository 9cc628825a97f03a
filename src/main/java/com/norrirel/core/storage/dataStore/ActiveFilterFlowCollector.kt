/*
 * Works out, for each preferences snapshot, whether the deal filter is in use, and forwards that
 * single Boolean downstream.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ActiveFilterFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    /**
     * Emits one Boolean for every incoming snapshot, with no de-duplication, so downstream
     * receives a value even when the result has not changed.
     */
    override suspend fun emit(value: Preferences) {
        // The filter is active when any stored value differs from its default
        value[FilterDealDataStore.KEY_EXECUTORS]
            .let {
                // Missing keys fall back to defaults: empty text for executors and tags, and "all"
                // for the update period and statuses. An empty snapshot therefore emits false,
                // while a snapshot whose only entry is a statuses value other than "all" emits
                // true.
                it ?: ""
            }
            .let { executors ->
                value[FilterDealDataStore.KEY_LATEST_UPDATED].let { it ?: "all" }
                    .let { latestUpdated ->
                        value[FilterDealDataStore.KEY_STATUSES].let { it ?: "all" }
                            .let { statuses ->
                                value[FilterDealDataStore.KEY_TAGS].let { it ?: "" }
                                    .let { tags ->
                                        executors.isNotEmpty() || latestUpdated != "all" || statuses != "all" || tags.isNotEmpty()
                                    }
                            }
                    }
            }
            .let { collector.emit(it) }
    }
}
