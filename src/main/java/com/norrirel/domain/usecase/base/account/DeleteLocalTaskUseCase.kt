/*
 * Deletes a locally stored task from the given workspace, or from the stored workspace when none
 * is given.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class DeleteLocalTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) {
    /**
     * Only a null workspaceId triggers the repository lookup; execute(7, 3) deletes task 7 from
     * workspace 3 directly.
     */
    suspend fun execute(taskId: Long,  workspaceId: Long?): Boolean {
        return taskRepository.deleteLocalTask(
            workspaceId = workspaceId ?: workspaceRepository.getStorageWorkspaceId(),
            taskId = taskId
        )
    }
}
