/*
 * Adapts a flow of stored strings into a flow of StatusFilterTaskEnum values, emitting one per
 * upstream value. A null or empty string, or one for which mapToStatus returns null, falls back to
 * StatusFilterTaskEnum.all, so the output is never null.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusesFilterTaskFlow(
    private val upstream: Flow<String?>
) : Flow<StatusFilterTaskEnum> {
    override suspend fun collect(collector: FlowCollector<StatusFilterTaskEnum>) {
        upstream.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                val status = if (value.isNullOrEmpty()) {
                    StatusFilterTaskEnum.all
                } else {
                    StatusFilterTaskEnum.mapToStatus(value)
                        ?: StatusFilterTaskEnum.all
                }
                collector.emit(status)
            }
        })
    }
}
