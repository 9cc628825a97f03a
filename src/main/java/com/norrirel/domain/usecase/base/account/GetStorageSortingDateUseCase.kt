/*
 * Reads the stored sorting date from the task repository and passes that value back directly.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository

import javax.inject.Inject

class GetStorageSortingDateUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) {

    suspend fun execute() = taskRepository.getStorageSortingDate()
}
