/*
 * Exposes the repository's flow of project filter values as a list of Long values, passed through
 * unchanged.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProjectsFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<List<Long>> = filterRepository.getFlowProjectsFilteringTask()
}
