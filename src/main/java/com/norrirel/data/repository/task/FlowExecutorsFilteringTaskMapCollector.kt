/*
 * Decodes each upstream value, which must be a nullable String, from JSON into a List<String> with
 * Gson and forwards it downstream.
 */
package com.norrirel.data.repository.task

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector

class FlowExecutorsFilteringTaskMapCollector<T>(private val collector: FlowCollector<List<String>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val jsonString = value as String?
        val gson: Gson = GsonBuilder().create()
        // Null or empty input yields an empty list without calling Gson.
        val list: List<String> = if (jsonString.isNullOrEmpty())
            listOf()
        else
            gson.fromJson(jsonString, FlowExecutorsTypeToken().type)
        collector.emit(list)
    }

}
