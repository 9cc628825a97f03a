/*
 * Exposes the repository's flow of the overdue filter, a single OverdueFilterTaskEnum value rather
 * than a list, passed through unchanged.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOverdueFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<OverdueFilterTaskEnum> = filterRepository.getFlowOverdueFilteringTask()
}
