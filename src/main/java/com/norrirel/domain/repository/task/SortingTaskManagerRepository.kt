/*
 * Declares storage for the chosen task sort order, which can be observed as a Flow, read once, set
 * or cleared through suspend calls.
 */
package com.norrirel.domain.repository.task

import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import kotlinx.coroutines.flow.Flow

interface SortingTaskManagerRepository {
    fun getFlowSortingTask(): Flow<SortingTaskEnum>
    suspend fun getSortingTask(): SortingTaskEnum
    suspend fun setSortingTask(item: SortingTaskEnum)
    suspend fun clearSortingTask()
}
