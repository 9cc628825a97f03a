/*
 * Updates a task's cover image by passing the task id, workspace id and an optional file to the
 * task repository and returning its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import java.io.File
import javax.inject.Inject

class UpdateCoverTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) : FlowUseCase<UpdateCoverTaskUseCase.Params, Boolean>() {

    /**
     * The repository takes workspaceId first, then taskId, the reverse of the Params order; a null
     * file is passed along as is.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> =
        taskRepository.updateCover(parameters.workspaceId, parameters.taskId, parameters.file)

    /**
     * file is the only nullable value, and create lets a null through without any check.
     */
    class Params private constructor(
        val taskId: Long,
        val workspaceId: Long,
        val file: File?
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                workspaceId: Long,
                file: File?,
            ) = Params(taskId, workspaceId, file)
        }
    }
}
