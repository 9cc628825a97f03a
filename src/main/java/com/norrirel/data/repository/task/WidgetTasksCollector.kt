/*
 * Maps each list of widget rows to short task items through the repository mapper and emits the
 * result downstream. Order and count are preserved, so a row with no task still yields an item.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.task.tasks.TasksForWidgetEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.FlowCollector

class WidgetTasksCollector(
    private val downstream: FlowCollector<List<TaskShortItemModel>>,
    private val repository: TaskManagerRepositoryImpl
) : FlowCollector<List<TasksForWidgetEmbeddedBaseModel>> {

    /**
     * The emit call suspends until the downstream collector has handled the mapped list, which
     * holds back further upstream emissions.
     */
    override suspend fun emit(value: List<TasksForWidgetEmbeddedBaseModel>) {
        downstream.emit(
            value = value.map { task ->
                // Rows without a task are mapped from an empty entity
                repository.taskItemMapper.mapEntityToDomain(
                    task.task ?: TaskEntity()
                )
            }
        )
    }
}
