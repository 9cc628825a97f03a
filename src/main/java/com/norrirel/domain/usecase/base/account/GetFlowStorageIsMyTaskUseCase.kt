/*
 * Exposes the task repository's getFlowStorageIsMyTasks Boolean flow to callers without
 * transforming any emitted value.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageIsMyTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) {
    fun execute(): Flow<Boolean> {
        return taskRepository.getFlowStorageIsMyTasks()
    }
}
