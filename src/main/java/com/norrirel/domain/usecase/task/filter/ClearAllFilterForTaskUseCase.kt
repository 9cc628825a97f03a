/*
 * Clears every task filter at once by delegating to the filter repository; being suspend, it must
 * run inside a coroutine.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject

class ClearAllFilterForTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    suspend fun execute() {
        filterRepository.clearAllFilteringTask()
    }
}
