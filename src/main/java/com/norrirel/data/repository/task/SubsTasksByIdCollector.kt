/*
 * Converts each emitted list of task entities into a list of short task items using the repository
 * mapper, keeping list order and size, and forwards it downstream.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.FlowCollector

class SubsTasksByIdCollector(
    private val downstream: FlowCollector<List<TaskShortItemModel>>,
    private val repository: TaskManagerRepositoryImpl
) : FlowCollector<List<TaskEntity>> {

    /**
     * An empty list maps to an empty list and is still emitted.
     */
    override suspend fun emit(value: List<TaskEntity>) {
        downstream.emit(
            value = value.map { task ->
                repository.taskItemMapper.mapEntityToDomain(task)
            }
        )
    }
}
