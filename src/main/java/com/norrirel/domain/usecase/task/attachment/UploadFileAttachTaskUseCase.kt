/*
 * Uploads a local file as a task attachment through the attachment repository's
 * uploadFileAttachTask. Callers build Params from the task id, workspace id and a java.io.File,
 * then run execute, which returns the repository's BaseResult carrying a FileTaskItemModel that
 * describes the stored attachment.
 */
package com.norrirel.domain.usecase.task.attachment

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.AttachmentTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository

import java.io.File

import javax.inject.Inject

class UploadFileAttachTaskUseCase @Inject constructor(
    val attachmentRepository: AttachmentTaskManagerRepository,
    val userRepository: UserRepository,
    val taskManagerRepository: TaskManagerRepository
) :
    FlowUseCase<UploadFileAttachTaskUseCase.Params, FileTaskItemModel>() {

    /**
     * Only the attachment repository is called here; the File is passed as given, and this class
     * neither opens it nor checks that it exists.
     */
    override suspend fun execute(parameters: Params): BaseResult<FileTaskItemModel> {
        return attachmentRepository.uploadFileAttachTask(
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId,
            file = parameters.file,
        )
    }

    class Params private constructor(
        val taskId: Long,
        val workspaceId: Long,
        val file: File
    ) {

        /**
         * create maps its arguments positionally, so their order must stay taskId, workspaceId,
         * file to match the constructor.
         */
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                workspaceId: Long,
                file: File
            ) =
                Params(taskId, workspaceId, file)
        }
    }
}
