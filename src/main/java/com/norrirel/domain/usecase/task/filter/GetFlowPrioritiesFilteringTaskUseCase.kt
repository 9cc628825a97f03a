/*
 * Exposes the repository's flow of priority filter values, held as a list of integers, passed
 * through unchanged.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowPrioritiesFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<List<Int>> = filterRepository.getFlowPrioritiesFilteringTask()
}
