/*
 * Stores the chosen task manager representation type by handing the enum value unchanged to the
 * task repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetStorageRepresentationTypeUseCase @Inject constructor(val taskRepository: TaskManagerRepository) {
    /**
     * The value is not checked here, so any enum constant, board included, is saved as given.
     */
    suspend fun execute(type: TaskManagerTypeRepresentationEnum) =
        taskRepository.setStorageRepresentationType(type)
}
