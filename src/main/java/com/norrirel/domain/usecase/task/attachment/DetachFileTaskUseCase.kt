/*
 * Detaches one file from a task by forwarding its string file id, together with the task and
 * workspace ids, to the attachment repository's detachFile. Params come from create, which passes
 * its arguments positionally in the same order as the constructor, and execute returns the
 * repository's BaseResult of Boolean as it comes.
 */
package com.norrirel.domain.usecase.task.attachment

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.AttachmentTaskManagerRepository

import javax.inject.Inject

class DetachFileTaskUseCase @Inject constructor(
    val attachmentRepository: AttachmentTaskManagerRepository,
) : FlowUseCase<DetachFileTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return attachmentRepository.detachFile(
            fileId = parameters.fileId,
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId
        )
    }

    class Params private constructor(
        val fileId: String,
        val taskId: Long,
        val workspaceId: Long
    ){
        companion object {
            @JvmStatic
            fun create(
                fileId: String,
                taskId: Long,
                workspaceId: Long
            ) = Params(fileId, taskId, workspaceId)
        }
    }

}
