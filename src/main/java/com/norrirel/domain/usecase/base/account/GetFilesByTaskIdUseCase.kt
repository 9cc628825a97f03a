/*
 * Streams the files attached to a task as a Flow of FileTaskItemModel lists, straight from the
 * attachment repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.repository.task.AttachmentTaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFilesByTaskIdUseCase @Inject constructor(
    val attachmentManagerRepository: AttachmentTaskManagerRepository
) {
    /**
     * Named arguments keep the two Long ids from being swapped.
     */
    fun execute(taskId: Long, workspaceId: Long): Flow<List<FileTaskItemModel>> {
        return attachmentManagerRepository.getFilesByTaskId(taskId = taskId, workspaceId = workspaceId)
    }
}
