/*
 * Passes a nullable list of String keys to the task manager repository's setGroupsExpandedList and
 * returns its Boolean result unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetGroupsExpandedListUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) {
    suspend fun execute(expandedList: List<String>?): Boolean {
        return taskRepository.setGroupsExpandedList(expandedList)
    }
}
