/*
 * Adapts a paged stream of board rows into paged short task items. Each PagingData the upstream
 * emits is mapped item by item through the repository's task mapper and then handed to the
 * downstream collector.
 */
package com.norrirel.data.repository.task

import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.task.tasks.TasksForBoardEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.FlowCollector

class BoardPagingCollector(
    private val downstream: FlowCollector<PagingData<TaskShortItemModel>>,
    private val repository: TaskManagerRepositoryImpl
) : FlowCollector<PagingData<TasksForBoardEmbeddedBaseModel>> {

    override suspend fun emit(value: PagingData<TasksForBoardEmbeddedBaseModel>) {
        // Each upstream emission produces exactly one downstream emission, so every refresh
        // reaches the consumer once.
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
