/*
 * Exposes the repository's flow of the status filter, a single StatusFilterTaskEnum value rather
 * than a list, passed through unchanged.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStatusesFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<StatusFilterTaskEnum> = filterRepository.getFlowStatusesFilteringTask()
}
