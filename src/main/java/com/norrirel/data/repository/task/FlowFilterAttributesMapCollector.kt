/*
 * Parses each upstream JSON string into a string list, then maps every entry to a
 * FieldFilterTaskEnum before emitting the list downstream.
 */
package com.norrirel.data.repository.task

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import kotlinx.coroutines.flow.FlowCollector

class FlowFilterAttributesMapCollector<T>(private val collector: FlowCollector<List<FieldFilterTaskEnum>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val jsonString = value as String?
        val gson: Gson = GsonBuilder().create()
        val list: List<String> = if (jsonString.isNullOrEmpty())
            listOf()
        else
            gson.fromJson(jsonString, FlowFilterAttributesTypeToken().type)
        // Entries for which mapToTypeFilter returns null are dropped, so the emitted list can be
        // shorter than the stored one.
        collector.emit(list.map { it ->
            FieldFilterTaskEnum.mapToTypeFilter(it)
        }.filterNotNull())
    }

}
