/*
 * Exposes the repository's flow of all filtering values as one FilteringValuesTaskModel, for
 * callers that want the whole filter state rather than per-field flows.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowFilteringValuesForTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<FilteringValuesTaskModel> = filterRepository.getFlowFilteringValuesTask()
}
