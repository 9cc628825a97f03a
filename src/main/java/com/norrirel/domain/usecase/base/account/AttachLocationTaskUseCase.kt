/*
 * Moves or places a task by passing its id, workspace and optional target project, board column
 * and upper id to TaskManagerRepository.attachLocationTask. The repository's BaseResult<Boolean>
 * is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class AttachLocationTaskUseCase @Inject constructor(
    private val taskManagerRepository: TaskManagerRepository
) : FlowUseCase<AttachLocationTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The arguments are named because the workspace id is first here but last in
        // Params.create. Changing to positional arguments would silently swap the Long values.
        return taskManagerRepository.attachLocationTask(
            workspaceId = parameters.workspaceId,
            taskId = parameters.taskId,
            projectId = parameters.projectId,
            boardColumnId = parameters.boardColumnId,
            upperId = parameters.upperId
        )
    }

    /**
     * projectId, boardColumnId and upperId may each be null and are passed through as given, so
     * which ones are left null is decided by the caller and read by the repository.
     */
    class Params private constructor(
        val taskId: Long, val projectId: Long?, val boardColumnId: Long?, val upperId: Long?, val workspaceId: Long) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long, projectId: Long?, boardColumnId: Long?, upperId: Long?, workspaceId: Long
            ): Params {
                return Params(taskId, projectId, boardColumnId, upperId, workspaceId)
            }
        }
    }
}
