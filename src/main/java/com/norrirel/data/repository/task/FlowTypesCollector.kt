package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses each emitted JSON array of type names and emits the matching task types,
 * leaving out names that map to no type.
 */
class FlowTypesCollector<T>(
    private val downstream: FlowCollector<List<TypeTaskEnum>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit a String or null. Any other value throws ClassCastException here.
        val string = value as String?
        val gson = GsonBuilder().create()

        val response: List<String> =
            if (string.isNullOrEmpty()) {
                emptyList()
            } else {
                gson.fromJson(string, FlowTypesTypeToken().type)
            }
        downstream.emit(response.map {
            TypeTaskEnum.mapToType(it)
        }.filterNotNull())
    }
}
