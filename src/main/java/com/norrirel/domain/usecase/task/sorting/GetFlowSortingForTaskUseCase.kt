/*
 * Injectable use case that exposes the repository's flow of task sorting values.
 */
package com.norrirel.domain.usecase.task.sorting

import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowSortingForTaskUseCase @Inject constructor(
    val sortingRepository: SortingTaskManagerRepository
) {

    /**
     * This method does not suspend; it returns the repository's flow unchanged, and the caller
     * collects it.
     */
    fun execute(): Flow<SortingTaskEnum> {
        return sortingRepository.getFlowSortingTask()
    }

}
