/*
 * Sends a task's tag IDs, together with the task and its workspace, to the task repository for
 * binding, and returns the repository's Boolean result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class BindTagsByTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) : FlowUseCase<BindTagsByTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return taskManagerRepository.bindTagsByTask(parameters.taskId, parameters.workspaceId, parameters.tags)
    }
    /**
     * tags is stored and passed on as given, so an empty list or repeated IDs are not filtered out
     * at this level.
     */
    class Params private constructor(
        val taskId: Long,
        val workspaceId: Long,
        val tags: List<Long>
    ) { companion object{
        @JvmStatic
        fun create(taskId: Long, workspaceId: Long, tags: List<Long>) = Params(taskId, workspaceId, tags)
    }}
}
