/*
 * Forwards the Boolean flag unchanged to the task manager repository's stored is-my-tasks setting.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetStorageIsMyTasksUseCase @Inject constructor(val taskRepository: TaskManagerRepository) {
    suspend fun execute(isMyTasks: Boolean) =
        taskRepository.setStorageIsMyTasks(isMyTasks)
}
