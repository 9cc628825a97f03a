/*
 * Declares a task reminder store with a Flow read, a per-task write and a clear, plus a remote
 * saveRemind that sends each reminder setting as its own parameter.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.reminder.ReminderModel

import kotlinx.coroutines.flow.Flow

interface ReminderTaskManagerRepository {
    fun getRemindByTaskId(taskId: Long): Flow<ReminderModel?>
    /**
     * taskId is nullable in the write, unlike the read.
     */
    suspend fun setReminderByTaskId(taskId: Long?, reminder: ReminderModel): Boolean
    fun clearStorage(): Boolean

    suspend fun saveRemind(
        taskId: Long,
        workspaceId: Long?,
        enabled: Boolean,
        date: Long?,
        time: Long?,
        isRepeated: Boolean,
        period: Int?,
        repeatEveryTime: Int?,
        endRepeatCondition: Int?,
        endRepeat: Long?,
    ): BaseResult<Boolean>
}
