/*
 * Changes a task's Pomodoro status for the current user. execute asks UserRepository for the user
 * id at call time, then passes it with the Params fields to
 * IntervalPomodoraManagerRepository.updateStatusPomodora and returns that result unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository

import javax.inject.Inject

class UpdateStatusPomodoraTaskUseCase @Inject constructor(
    val userRepository: UserRepository,
    val intervalPomodoraManagerRepository: IntervalPomodoraManagerRepository
): FlowUseCase<UpdateStatusPomodoraTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // getUserId runs on each execute call, so the id used is whatever the repository returns
        // at that moment.
        return intervalPomodoraManagerRepository.updateStatusPomodora(
            userId = userRepository.getUserId(),
            taskId = parameters.taskId,
            status = parameters.status,
            intervalPomodora = parameters.interval,
            workspaceId = parameters.workspaceId
        )
    }

    /**
     * interval is forwarded as intervalPomodora. Both it and workspaceId may be null and are
     * passed on as null, with no default applied.
     */
    class Params private constructor(
        val taskId: Long,
        val status: Boolean,
        val interval: Long?,
        val workspaceId: Long?,
    ){
        companion object{
            @JvmStatic
            fun create(
                taskId: Long,
                status: Boolean,
                interval: Long?,
                workspaceId: Long?
            ): Params = Params(
                taskId = taskId,
                status = status,
                interval = interval,
                workspaceId = workspaceId
            )
        }
    }
}
