/*
 * Builds one FilteringValuesDealModel per snapshot. Executors and tags are decoded from JSON text,
 * and the update period and statuses are copied with "all" as their default.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.GsonBuilder

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringValuesFlowCollector(
    private val collector: FlowCollector<FilteringValuesDealModel>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // A new Gson instance is created on every emission, and both decodes share it.
        val gson =  GsonBuilder().create()

        // Executors and tags are stored as JSON arrays of strings
        value[FilterDealDataStore.KEY_EXECUTORS]
            .let { str ->
                if (str.isNullOrEmpty()) {
                    // Missing or empty text gives an empty list without calling Gson at all.
                    emptyList<String>()
                } else {
                    // For example, the stored text ["a","b"] becomes listOf("a", "b"). Malformed
                    // JSON makes Gson throw, and the exception propagates out of emit and ends the
                    // collection.
                    gson.fromJson<List<String>>(str, ExecutorsTypeToken().type)
                }
            }
            .let { executors ->
                FilteringValuesDealModel(
                    executors,
                    value[FilterDealDataStore.KEY_LATEST_UPDATED] ?: "all",
                    value[FilterDealDataStore.KEY_STATUSES] ?: "all",
                    value[FilterDealDataStore.KEY_TAGS]
                        .let { str ->
                            if (str.isNullOrEmpty()) {
                                emptyList<String>()
                            } else {
                                // Tags go through the same empty check and decoding, using
                                // TagsTypeToken.
                                gson.fromJson<List<String>>(str, TagsTypeToken().type)
                            }
                        }
                )
            }
            .let { collector.emit(it) }
    }
}
