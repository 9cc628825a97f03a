/*
 * Saves a task's repeat settings: callers build a Params through its factory, and execute forwards
 * every field unchanged to the repeat-task repository. It returns that repository's
 * BaseResult<Boolean> as its own result. No checks or defaults are applied here, so any validation
 * of how the repeat fields combine has to happen in the repository or before the call.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.RepeatTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

/**
 * The type arguments tie the base class to Params as the input and Boolean as the payload of the
 * result.
 */
class SaveRepeatTaskUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository,
    val repeatTaskManagerRepository: RepeatTaskManagerRepository
) : FlowUseCase<SaveRepeatTaskUseCase.Params, Boolean>() {

    /**
     * The constructor is private, so create is the only way to build an instance outside this
     * class. Only enabled and taskId are required; every other field may be null and is passed on
     * as null.
     */
    class Params private constructor(
        val enabled: Boolean,
        val taskId: Long,
        val repeatType: Int?,
        val intervalType: String?,
        val skipHoliday: Boolean?,
        val weekDays: List<Boolean>?,
        val monthDay: Int?,
        val intervalNumber: Int?,
        val customIntervalType: String?,
        val endCondition: Int?,
        val endDate: Long?,
        val endRepeatNumber: Long?,
        val workspaceId: Long?
    ) {
        companion object {
            /**
             * Makes create callable from Java as Params.create, without going through Companion.
             */
            @JvmStatic
            fun create(
                enabled: Boolean,
                taskId: Long,
                repeatType: Int?,
                intervalType: String?,
                skipHoliday: Boolean?,
                weekDays: List<Boolean>?,
                monthDay: Int?,
                intervalNumber: Int?,
                customIntervalType: String?,
                endCondition: Int?,
                endDate: Long?,
                endRepeatNumber: Long?,
                workspaceId: Long?
            ) = Params(
                enabled = enabled,
                taskId = taskId,
                repeatType = repeatType,
                intervalType = intervalType,
                skipHoliday = skipHoliday,
                weekDays = weekDays,
                monthDay = monthDay,
                intervalNumber = intervalNumber,
                customIntervalType = customIntervalType,
                endCondition = endCondition,
                endDate = endDate,
                endRepeatNumber = endRepeatNumber,
                workspaceId = workspaceId
            )
        }
    }

    /**
     * Named arguments map each Params field to the saveRepeat parameter of the same name. Because
     * of that, reordering either side cannot swap the two Long values or the two String values by
     * mistake.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> = repeatTaskManagerRepository.saveRepeat(
        enabled = parameters.enabled,
        taskId = parameters.taskId,
        repeatType = parameters.repeatType,
        intervalType = parameters.intervalType,
        skipHoliday = parameters.skipHoliday,
        weekDays = parameters.weekDays,
        monthDay = parameters.monthDay,
        intervalNumber = parameters.intervalNumber,
        customIntervalType = parameters.customIntervalType,
        endCondition = parameters.endCondition,
        endDate = parameters.endDate,
        endRepeatNumber = parameters.endRepeatNumber,
        workspaceId = parameters.workspaceId
    )
}
