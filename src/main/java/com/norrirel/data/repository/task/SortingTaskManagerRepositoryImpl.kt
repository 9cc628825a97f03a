/*
 * Keeps the user's task sorting choice in SortingTaskDataStore by writing the enum constant's name
 * and converting stored values back through SortingTaskEnum.mapToSorting. When mapToSorting
 * returns null, SortingTaskEnum.default is used, so callers always get a non-null enum.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.storage.dataStore.SortingTaskDataStore
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.repository.task.SortingTaskManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SortingTaskManagerRepositoryImpl @Inject constructor(
    val sortingTaskDataStore: SortingTaskDataStore,
) : SortingTaskManagerRepository {

    override fun getFlowSortingTask(): Flow<SortingTaskEnum> {
        // Each value the store emits is converted separately, so a value that doesn't match still
        // produces default in the flow.
        return sortingTaskDataStore.getFlowSortingTask().map { item -> SortingTaskEnum.mapToSorting(item) ?: SortingTaskEnum.default }
    }

    override suspend fun getSortingTask(): SortingTaskEnum {
        return SortingTaskEnum.mapToSorting(sortingTaskDataStore.getSortingTask()) ?: SortingTaskEnum.default
    }

    override suspend fun setSortingTask(item: SortingTaskEnum) {
        // The name written here is the value mapToSorting receives when it is read back.
        sortingTaskDataStore.setSortingTask(item.name)
    }

    override suspend fun clearSortingTask() {
        sortingTaskDataStore.clearSortingTask()
    }
}
