/*
 * Asks the task repository to detach an assignee for a task in a workspace and returns its Boolean
 * answer.
 */
package com.norrirel.domain.usecase.task.pusher

import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class DetachAssigneePusherTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) {
    /**
     * All three ids are nullable, and none is checked here before the call.
     */
    suspend fun execute(taskId: Long?, workspaceId: Long?, memberId: String?): Boolean {
        return taskManagerRepository.detachAssigneePusher(taskId, workspaceId, memberId)
    }
}
