/*
 * Maps each emitted list of date-linked task rows to domain items in the same order; a row without
 * a task is mapped from a default task entity, so no row is dropped.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.task.tasks.TasksForDateEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.FlowCollector

public class TasksForDayMapCollector<T : Any>(
    private val collector: FlowCollector<List<TaskShortItemModel>>,
    private val impl: TaskManagerRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as List<TasksForDateEmbeddedBaseModel>).map {
            impl.taskItemMapper.mapEntityToDomain(it.task ?: TaskEntity())
        })
    }
}
