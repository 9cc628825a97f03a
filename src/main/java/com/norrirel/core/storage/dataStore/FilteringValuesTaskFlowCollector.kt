/*
 * Decodes one Preferences snapshot into a FilteringValuesTaskModel and passes it downstream. The
 * list fields are stored as JSON strings and parsed with Gson; a missing or empty string becomes
 * an empty list without calling Gson. The overdue and status fields are plain strings that default
 * to "all" when missing.
 */
package com.norrirel.core.storage.dataStore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

class FilteringValuesTaskFlowCollector(private val collector: FlowCollector<FilteringValuesTaskModel>, private val gson: Gson) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            FilteringValuesTaskModel(
                executors = value[FilterTaskDataStore.KEY_EXECUTORS].orEmpty().let {
                    // The anonymous TypeToken subclass keeps the generic List<String> type at
                    // runtime, so Gson knows the element type; malformed JSON makes fromJson
                    // throw, and that exception leaves emit.
                    if (it.isNotEmpty()) gson.fromJson(it, object: TypeToken<List<String>>(){}.type) else emptyList()
                },
                authors = value[FilterTaskDataStore.KEY_AUTHORS].orEmpty().let {
                    if (it.isNotEmpty()) gson.fromJson(it, object: TypeToken<List<String>>(){}.type) else emptyList()
                },
                projects = value[FilterTaskDataStore.KEY_PROJECTS].orEmpty().let {
                    // Projects are decoded as List<Long>, so a stored "[3,7]" gives [3, 7].
                    if (it.isNotEmpty()) gson.fromJson(it, object: TypeToken<List<Long>>(){}.type) else emptyList()
                },
                overdue = value[FilterTaskDataStore.KEY_OVERDUE] ?: "all",
                status = value[FilterTaskDataStore.KEY_STASUSES] ?: "all",
                priorities = value[FilterTaskDataStore.KEY_PRIORITIES].orEmpty().let {
                    if (it.isNotEmpty()) gson.fromJson(it, object: TypeToken<List<Int>>(){}.type) else emptyList()
                },
                typesOfTask = value[FilterTaskDataStore.KEY_TYPES_OF_TASK].orEmpty().let {
                    if (it.isNotEmpty()) gson.fromJson(it, object: TypeToken<List<String>>(){}.type) else emptyList()
                },
                tags = value[FilterTaskDataStore.KEY_TAGS].orEmpty().let {
                    if (it.isNotEmpty()) gson.fromJson(it, object: TypeToken<List<String>>(){}.type) else emptyList()
                }
            )
        )
    }
}
