/*
 * Adapts a flow of stored strings into a flow of OverdueFilterTaskEnum values, emitting one output
 * for each upstream value, so collecting this flow collects the upstream. Null, empty or
 * unrecognized strings all become OverdueFilterTaskEnum.all, so downstream never receives a
 * missing filter.
 */
package com.norrirel.data.repository.task

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverdueFilterTaskFlow(
    private val upstream: Flow<String?>
) : Flow<OverdueFilterTaskEnum> {
    override suspend fun collect(collector: FlowCollector<OverdueFilterTaskEnum>) {
        upstream.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                val overdue = if (value.isNullOrEmpty()) {
                    OverdueFilterTaskEnum.all
                } else {
                    OverdueFilterTaskEnum.mapToOverdue(value)
                        ?: OverdueFilterTaskEnum.all
                }

                collector.emit(overdue)
            }
        })
    }
}
