/*
 * Presents a paged flow of day task entities as a flow of short task items by routing each
 * collection through a new DayPagingCollector that wraps the caller's collector.
 */
package com.norrirel.data.repository.task

import androidx.paging.PagingData

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayPagingFlow(
    private val upstream: Flow<PagingData<TaskEntity>>,
    private val repository: TaskManagerRepositoryImpl
) : Flow<PagingData<TaskShortItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<TaskShortItemModel>>
    ) {
        // Upstream errors and cancellation pass straight to the caller, since nothing here catches
        // them.
        upstream.collect(
            collector = DayPagingCollector(collector, repository)
        )
    }
}
