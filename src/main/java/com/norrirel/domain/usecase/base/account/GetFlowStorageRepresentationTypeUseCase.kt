/*
 * Passes through the task repository's stream of the stored representation type, so collectors
 * receive each enum value as emitted, with no mapping or filtering.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageRepresentationTypeUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) {
    fun execute(): Flow<TaskManagerTypeRepresentationEnum> =
        taskRepository.getFlowStorageRepresentationType()
}
