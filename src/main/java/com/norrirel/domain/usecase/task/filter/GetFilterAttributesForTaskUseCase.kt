/*
 * Exposes the repository's flow of filter fields as FieldFilterTaskEnum values, the same type the
 * per-field clear use case takes.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.filter.FieldFilterTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFilterAttributesForTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<List<FieldFilterTaskEnum>> = filterRepository.getFlowFilterAttributes()
}
