/*
 * Writes a task grouping type through the task repository; execute suspends, so it must be called
 * from a coroutine.
 */
package com.norrirel.domain.usecase.task.grouping

import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetStorageGroupingTypeForTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) {
    /**
     * No checking happens here, and the value reaches the repository as given.
     */
    suspend fun execute(type: TypeGroupingEnum) {
        taskManagerRepository.setStorageGroupingType(type)
    }
}
