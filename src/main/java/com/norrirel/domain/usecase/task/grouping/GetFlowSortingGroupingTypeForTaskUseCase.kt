/*
 * Exposes the task grouping type from the task repository as a Flow, so callers observe changes
 * instead of reading the value once.
 */
package com.norrirel.domain.usecase.task.grouping

import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowSortingGroupingTypeForTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) {
    fun execute(): Flow<TypeGroupingEnum> {
        return taskManagerRepository.getFlowStorageGroupingType()
    }
}
