/*
 * Adapts a flow of task entities into domain items: each emitted value is cast to a nullable task
 * entity and mapped, and null is forwarded as null.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.FlowCollector

public class TaskDetailedMapCollector<T>(
    private val collector: FlowCollector<TaskShortItemModel?>,
    private val impl: TaskManagerRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as TaskEntity?)?.let {
                impl.taskItemMapper.mapEntityToDomain(it)
            }
        )
    }
}
