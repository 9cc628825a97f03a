/*
 * Turns a flow of JSON strings into a flow of integer lists, decoding each upstream value with
 * Gson as it arrives, with nothing kept between emissions.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrioritiesFilterTaskFlow(
    private val upstream: Flow<String?>
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                val listStr = GsonBuilder().create()

                val priorities: List<Int> = run {
                    // Null or empty input yields an empty list without any parsing; for example
                    // "[1,3]" becomes [1, 3], while malformed JSON makes Gson throw out of
                    // collect.
                    if (value.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        listStr.fromJson<List<Int>>(
                            value,
                            object : TypeToken<List<Int>>() {}.type
                        )
                    }
                }

                collector.emit(priorities)
            }
        })
    }
}
