/*
 * Relays the task repository's stored sorting date stream unchanged; emissions are nullable Long
 * values delivered to collectors as they arrive.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageSortingDateUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) {
    fun execute(): Flow<Long?> =
        taskRepository.getFlowStorageSortingDate()
}
