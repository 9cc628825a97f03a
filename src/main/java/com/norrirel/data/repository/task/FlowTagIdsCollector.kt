/*
 * Turns a JSON string of tag ids into a list of Long and emits it to the wrapped collector; a null
 * or empty value emits an empty list.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector

class FlowTagIdsCollector(private val collector: FlowCollector<List<Long>>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val json = value as String?
        collector.emit(
            if (json.isNullOrEmpty()) emptyList()
            else GsonBuilder().create().fromJson(json, FlowTagIdsTypeToken().type)
        )
    }
}
