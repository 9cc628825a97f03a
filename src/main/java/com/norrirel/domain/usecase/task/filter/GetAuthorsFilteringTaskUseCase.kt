/*
 * Exposes the repository's flow of author filter values, held as strings, with no transformation
 * in this use case.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAuthorsFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<List<String>> = filterRepository.getFlowAuthorsFilteringTask()
}
