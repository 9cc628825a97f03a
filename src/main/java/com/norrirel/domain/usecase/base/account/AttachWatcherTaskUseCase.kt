/*
 * Hands a task, a workspace and a member to the task repository to attach a watcher, and returns
 * its Boolean result untouched.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class AttachWatcherTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) : FlowUseCase<AttachWatcherTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return taskManagerRepository.attachWatcher(parameters.taskId, parameters.workspaceId, parameters.memberId)
    }
    /**
     * taskId and workspaceId may be null, and nothing here checks them, so nulls reach
     * attachWatcher as they are.
     */
    class Params private constructor(
        val taskId: Long?,
        val workspaceId: Long?,
        val memberId: String
    ) { companion object{
        @JvmStatic
        fun create(taskId: Long?, workspaceId: Long?, memberId: String) = Params(taskId, workspaceId, memberId)
    }}
}
