/*
 * Maps each paged emission of task entities to short task items with the repository's mapper and
 * forwards it downstream, one emission out for each emission in.
 */
package com.norrirel.data.repository.task

import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.FlowCollector

class DayPagingCollector(
    private val downstream: FlowCollector<PagingData<TaskShortItemModel>>,
    private val repository: TaskManagerRepositoryImpl
) : FlowCollector<PagingData<TaskEntity>> {

    /**
     * Unlike the board variant, items here are non-null entities, so no empty fallback is needed.
     */
    override suspend fun emit(value: PagingData<TaskEntity>) {
        downstream.emit(
            value = value.map { task ->
                repository.taskItemMapper.mapEntityToDomain(task)
            }
        )
    }
}
