/*
 * Converts each PagingData of group rows into PagingData of short task models and forwards it to
 * the downstream collector.
 */
package com.norrirel.data.repository.task

import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.core.database.models.task.tasks.TasksForGroupEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import kotlinx.coroutines.flow.FlowCollector

class PagingTasksForGroupCollector(
    private val collector: FlowCollector<PagingData<TaskShortItemModel>>,
    private val repository: TaskManagerRepositoryImpl
) : FlowCollector<PagingData<TasksForGroupEmbeddedBaseModel>> {
    override suspend fun emit(value: PagingData<TasksForGroupEmbeddedBaseModel>) {
        // A fresh mapper is built per emission, and map applies it to each item as that item's
        // page is loaded.
        val mappedData = value.map(PagingTasksForGroupMapper(repository)::invoke)
        collector.emit(mappedData)
    }
}
