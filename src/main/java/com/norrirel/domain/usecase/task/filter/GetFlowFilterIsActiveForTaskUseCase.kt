/*
 * Exposes the repository's boolean flow telling whether task filtering is active, passed through
 * without change.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFilterIsActiveForTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<Boolean> = filterRepository.getFlowIsActiveFilteringTask()
}
