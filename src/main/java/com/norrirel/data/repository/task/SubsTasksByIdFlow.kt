/*
 * Exposes a flow of task entity lists as a flow of short task items. Each collect wraps the caller
 * in a SubsTasksByIdCollector so that every upstream list is mapped before delivery.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubsTasksByIdFlow(
    private val upstream: Flow<List<TaskEntity>>,
    private val repository: TaskManagerRepositoryImpl
) : Flow<List<TaskShortItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<TaskShortItemModel>>
    ) {
        // Suspends until upstream finishes or the collecting coroutine is cancelled.
        upstream.collect(
            collector = SubsTasksByIdCollector(collector, repository)
        )
    }
}
