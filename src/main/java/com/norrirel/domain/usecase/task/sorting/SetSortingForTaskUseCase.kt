/*
 * Injectable use case that stores a chosen task sorting through the repository.
 */
package com.norrirel.domain.usecase.task.sorting

import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import javax.inject.Inject

class SetSortingForTaskUseCase @Inject constructor(
    val sortingRepository: SortingTaskManagerRepository
) {

    /**
     * Suspends until the repository call returns, and passes the given value on unchanged.
     */
    suspend fun execute(sorting: SortingTaskEnum) {
        sortingRepository.setSortingTask(sorting)
    }

}
