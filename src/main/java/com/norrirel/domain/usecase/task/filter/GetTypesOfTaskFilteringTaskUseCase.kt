/*
 * Exposes the repository's flow of the task type filter as a list of TypeTaskEnum values, passed
 * through unchanged.
 */
package com.norrirel.domain.usecase.task.filter

import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.repository.task.FilterTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTypesOfTaskFilteringTaskUseCase @Inject constructor(
    val filterRepository: FilterTaskManagerRepository
) {
    fun execute(): Flow<List<TypeTaskEnum>> = filterRepository.getFlowTypesOfTaskFilteringTask()
}
