/*
 * Turns a flow of JSON strings into a flow of Long lists, decoding each upstream value with Gson
 * as it arrives, with nothing kept between emissions.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectsFilterTaskFlow(
    private val upstream: Flow<String?>
) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                val listStr = GsonBuilder().create()

                val tags: List<Long> = run {
                    if (value.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // The TypeToken carries List<Long> past erasure so Gson builds Long
                        // elements; for example "[5,12]" becomes [5, 12], and null or empty input
                        // takes the empty-list branch instead.
                        listStr.fromJson<List<Long>>(
                            value,
                            object : TypeToken<List<Long>>() {}.type
                        )
                    }
                }

                collector.emit(tags)
            }
        })
    }
}
