/*
 * Turns a flow of widget row lists into a flow of short task item lists. Every collect creates a
 * WidgetTasksCollector around the caller's collector, so mapping happens once per emission.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.task.tasks.TasksForWidgetEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetTasksFlow(
    private val upstream: Flow<List<TasksForWidgetEmbeddedBaseModel>>,
    private val repository: TaskManagerRepositoryImpl
) : Flow<List<TaskShortItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<TaskShortItemModel>>
    ) {
        // The repository is shared by reference across collections, and only its task mapper is
        // used.
        upstream.collect(
            collector = WidgetTasksCollector(collector, repository)
        )
    }
}
