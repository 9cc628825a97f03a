/*
 * Passes through the task repository's Flow of the expanded group list as a list of Strings, with
 * no workspace argument.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowGroupsExpandedListUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) {
    fun execute(): Flow<List<String>> {
        return taskRepository.getFlowExpandedList()
    }
}
