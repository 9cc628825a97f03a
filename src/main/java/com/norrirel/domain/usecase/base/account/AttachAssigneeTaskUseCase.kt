/*
 * Adds a member as assignee on a task by handing the task, workspace and member ids to
 * TaskManagerRepository.attachAssignee. The repository's BaseResult<Boolean> is returned as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class AttachAssigneeTaskUseCase @Inject constructor(
    private val taskManagerRepository: TaskManagerRepository
) : FlowUseCase<AttachAssigneeTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return taskManagerRepository.attachAssignee(
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId,
            memberId = parameters.memberId
        )
    }

    /**
     * taskId and workspaceId are nullable and reach the repository exactly as given, with no null
     * check here; only memberId is required.
     */
    class Params private constructor(val taskId: Long?, val workspaceId: Long?, val memberId: String) {
        companion object {
            @JvmStatic
            fun create(taskId: Long?, workspaceId: Long?, memberId: String): Params {
                return Params(taskId, workspaceId, memberId)
            }
        }
    }
}
