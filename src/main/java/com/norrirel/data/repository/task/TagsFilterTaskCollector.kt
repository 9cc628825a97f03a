/*
 * Wraps a downstream collector so that each JSON string it receives is decoded by Gson into a list
 * of strings and forwarded, for example "["a","b"]" as [a, b]; null or empty input forwards an
 * empty list.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

class TagsFilterTaskCollector(private val collector: FlowCollector<List<String>>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val listStr = GsonBuilder().create()

        val tags: List<String> = run {
            if (value.isNullOrEmpty()) {
                emptyList()
            } else {
                listStr.fromJson<List<String>>(
                    value,
                    object : TypeToken<List<String>>() {}.type
                )
            }
        }

        collector.emit(tags)
    }
}
