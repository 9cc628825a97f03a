/*
 * Presents a flow of group task rows as a flow of short task models.
 */
package com.norrirel.data.repository.task

import androidx.paging.PagingData
import com.norrirel.core.database.models.task.tasks.TasksForGroupEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingTasksForGroupFlow(
    private val source: Flow<PagingData<TasksForGroupEmbeddedBaseModel>>,
    private val repository: TaskManagerRepositoryImpl
) : Flow<PagingData<TaskShortItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<TaskShortItemModel>>) {
        // Each collect call starts its own collection of the source and sends every emission
        // through a converting collector.
        source.collect(PagingTasksForGroupCollector(collector, repository))
    }
}
