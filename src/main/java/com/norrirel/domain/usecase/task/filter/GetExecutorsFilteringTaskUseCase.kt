/*
 * Exposes the repository's flow of executor filter values, held as strings, passed through
 * unchanged.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExecutorsFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<List<String>> = filterRepository.getFlowExecutorsFilteringTask()
}
