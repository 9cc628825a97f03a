/*
 * Deletes a task by handing the task id, an optional workspace id and a subtask flag from Params
 * to the task repository. The repository's BaseResult is returned as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class DeleteTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository
) : FlowUseCase<DeleteTaskUseCase.Params, Boolean>() {

    /**
     * The constructor is private, so the companion's create is the only way to build Params.
     */
    class Params private constructor(
        val taskId: Long,
        val workspaceId: Long?,
        val withSubtasks: Boolean
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                workspaceId: Long?,
                withSubtasks: Boolean
            ) = Params(taskId, workspaceId, withSubtasks)
        }
    }

    /**
     * The workspace id goes first here, unlike in Params. For example, create(5, null, true)
     * becomes deleteTask(-1, 5, true).
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> = taskRepository.deleteTask(
        // -1 stands for a missing workspace
        parameters.workspaceId ?: -1,
        parameters.taskId,
        parameters.withSubtasks
    )

}
