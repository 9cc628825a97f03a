/*
 * Loads one task from the remote source by task id and optional workspace, passing the
 * repository's BaseResult<Boolean> straight through. Callers build the input with Params.create,
 * because the Params constructor is private.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository

import javax.inject.Inject

class GetRemoteTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) : FlowUseCase<GetRemoteTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return taskRepository.getRemoteTask(
            taskId = parameters.taskId,
            workspaceId = parameters.workspaceId ?: -1L
        )
    }

    class Params private constructor(val taskId: Long, val workspaceId: Long?) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                workspaceId: Long?
            ): Params {
                return Params(taskId, workspaceId)
            }
        }
    }
}
