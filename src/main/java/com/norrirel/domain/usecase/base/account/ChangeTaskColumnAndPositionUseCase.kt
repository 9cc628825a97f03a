/*
 * Moves a task into a column below a given upper task as a flow use case. execute unpacks Params
 * into one repository call and returns its result. Params can only be built through create, which
 * takes the same four values in the same order.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChangeTaskColumnAndPositionUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
) : FlowUseCase<ChangeTaskColumnAndPositionUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return taskManagerRepository.changeTaskColumnAndPosition(
            parameters.taskId, parameters.upperId, parameters.columnId, parameters.workspaceId
        )
    }

    /**
     * The private constructor makes every caller, Java included through the static create, go
     * through the factory; upperId may be null.
     */
    class Params private constructor(
        val taskId: Long,
        val upperId: Long?,
        val columnId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(taskId: Long, upperId: Long?, columnId: Long, workspaceId: Long) =
                Params(taskId, upperId, columnId, workspaceId)
        }
    }

}
