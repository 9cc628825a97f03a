/*
 * Wraps a flow of board rows so that collecting it yields short task items. Each call to collect
 * starts a fresh upstream collection with a new BoardPagingCollector bound to that caller.
 */
package com.norrirel.data.repository.task

import androidx.paging.PagingData

import com.norrirel.core.database.models.task.tasks.TasksForBoardEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoardPagingFlow(
    private val upstream: Flow<PagingData<TasksForBoardEmbeddedBaseModel>>,
    private val repository: TaskManagerRepositoryImpl
) : Flow<PagingData<TaskShortItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<TaskShortItemModel>>
    ) {
        // The flow is cold: nothing is read from upstream until collect is called, and the call
        // suspends until upstream completes.
        upstream.collect(
            collector = BoardPagingCollector(collector, repository)
        )
    }
}
