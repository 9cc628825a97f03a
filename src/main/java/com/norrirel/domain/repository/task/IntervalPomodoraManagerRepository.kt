/*
 * Declares pomodoro interval data keyed by task: reads of all intervals as a list, a Flow of one
 * task's interval, a per-task local write and a remote status update. Reads return
 * IntervalPomodoraWithMemberModel, while the write takes IntervalPomodoraItemModel.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel

import kotlinx.coroutines.flow.Flow

interface IntervalPomodoraManagerRepository {
    // Local requests
    fun getLocalIntervalPomodora(): List<IntervalPomodoraWithMemberModel>
    suspend fun getDataIntervalPomodora(): List<IntervalPomodoraWithMemberModel>

    fun getIntervalPomodoraByTaskId(taskId: Long): Flow<IntervalPomodoraWithMemberModel?>
    /**
     * taskId is nullable in the write, unlike the Flow read.
     */
    suspend fun setIntervalPomodoraByTaskId(
        taskId: Long?,
        interval: IntervalPomodoraItemModel
    ): Boolean

    fun clearStorage(): Boolean

    // Remote requests
    suspend fun updateStatusPomodora(
        userId: String,
        taskId: Long,
        status: Boolean,
        intervalPomodora: Long?,
        workspaceId: Long?,
    ): BaseResult<Boolean>
}
