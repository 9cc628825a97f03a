/*
 * Forwards a task reminder's settings to the reminder repository and returns its result. Callers
 * must build Params through create, because the constructor is private, and then run the use case;
 * execute maps each field onto saveRemind by name.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.ReminderTaskManagerRepository

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class SaveRemindTaskUseCase @Inject constructor(
    val reminderTaskManagerRepository: ReminderTaskManagerRepository
) : FlowUseCase<SaveRemindTaskUseCase.Params, Boolean>() {

    /**
     * Some names differ from the repository's parameters: day is passed as date and
     * endRepeatConditionDate as endRepeat.
     */
    override suspend fun execute(params: Params): BaseResult<Boolean> = reminderTaskManagerRepository.saveRemind(
        taskId = params.taskId,
        workspaceId = params.workspaceId,
        enabled = params.enabled,
        date = params.day,
        time = params.time,
        isRepeated = params.isRepeated,
        period = params.period,
        repeatEveryTime = params.repeatEveryTime,
        endRepeatCondition = params.endRepeatCondition,
        endRepeat = params.endRepeatConditionDate,
    )

    /**
     * Because the constructor is private, create is the only way to build Params outside this
     * class. Every field except enabled, taskId and isRepeated may be null.
     */
    class Params private constructor(
        val enabled: Boolean,
        val taskId: Long,
        val day: Long?,
        val time: Long?,
        val isRepeated: Boolean,
        val period: Int?,
        val repeatEveryTime: Int?,
        val endRepeatCondition: Int?,
        val endRepeatConditionDate: Long?,
        val endRepeatConditionTime: Long?,
        val workspaceId: Long?,
    ) {
        companion object {
            @JvmStatic
            fun create(
                enabled: Boolean,
                taskId: Long,
                day: Long?,
                time: Long?,
                isRepeated: Boolean,
                period: Int?,
                repeatEveryTime: Int?,
                endRepeatCondition: Int?,
                endRepeatConditionDate: Long?,
                endRepeatConditionTime: Long?,
                workspaceId: Long?,
            ) = Params(
                enabled,
                taskId,
                day,
                time,
                isRepeated,
                period,
                repeatEveryTime,
                endRepeatCondition,
                endRepeatConditionDate,
                endRepeatConditionTime,
                workspaceId,
            )
        }
    }
}
