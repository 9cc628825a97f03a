/*
 * Detaches a location from a task by passing the workspace, project and task ids to the task
 * repository. Its BaseResult is returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class DetachLocationTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
): FlowUseCase<DetachLocationTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The arguments run in the reverse of the Params order: workspace, project, then task.
        // projectId may be null.
        return taskManagerRepository.detachLocationTask(parameters.workspaceId,
            parameters.projectId,
            parameters.taskId
        )
    }

    /**
     * taskId and workspaceId are required, and only projectId is nullable. Instances can only come
     * from create.
     */
    class Params private constructor(
        val taskId: Long,
        val projectId: Long?,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                projectId: Long?,
                workspaceId: Long
            ) = Params(taskId, projectId, workspaceId)
        }
    }
}
