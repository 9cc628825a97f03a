/*
 * Removes a member as assignee from a task by passing the Params values straight to the task
 * repository and returning its BaseResult.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class DetachAssigneeTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) : FlowUseCase<DetachAssigneeTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // A null taskId or workspaceId reaches the repository unchanged.
        return taskManagerRepository.detachAssignee(parameters.taskId, parameters.workspaceId, parameters.memberId)
    }

    /**
     * This has the same shape as the watcher Params: nullable task and workspace ids and a
     * required member id. Instances can only be built through create.
     */
    class Params private constructor(
        val taskId: Long?,
        val workspaceId: Long?,
        val memberId: String
    ) {
        companion object {
            @JvmStatic
            fun create(taskId: Long?, workspaceId: Long?, memberId: String) =
                Params(taskId, workspaceId, memberId)
        }
    }

}
