/*
 * Injectable use case that clears the stored task sorting through the repository, taking no
 * arguments and returning nothing.
 */
package com.norrirel.domain.usecase.task.sorting

import com.norrirel.domain.repository.task.SortingTaskManagerRepository
import javax.inject.Inject

class ClearSortingForTaskUseCase @Inject constructor(
    val sortingRepository: SortingTaskManagerRepository
) {

    suspend fun execute() {
        sortingRepository.clearSortingTask()
    }

}
