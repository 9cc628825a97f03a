/*
 * Declares the repeat rule of a task: a stored RepeatModel observed per task, a per-task write, a
 * clear, and a remote saveRepeat that sends each rule setting as a separate, mostly nullable
 * parameter.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.repeat.RepeatModel

import kotlinx.coroutines.flow.Flow

interface RepeatTaskManagerRepository {
    fun getFlowRepeatByTaskId(taskId: Long): Flow<RepeatModel?>
    /**
     * taskId is nullable in the write, unlike the Flow read.
     */
    suspend fun setRepeatByTaskId(taskId: Long?, repeat: RepeatModel): Boolean
    fun clearStorage(): Boolean

    suspend fun saveRepeat(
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
        workspaceId: Long?,
    ): BaseResult<Boolean>
}
