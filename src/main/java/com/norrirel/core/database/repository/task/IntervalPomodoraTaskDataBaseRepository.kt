/*
 * Reads and saves interval pomodoro data through IntervalPomodoraDao. The data is keyed by task id
 * only, with no workspace id anywhere. There are two reads of all entries, one suspend and one not
 * suspending, plus a per-task Flow and a save.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.IntervalPomodoraDao
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraEmbeddedItemEntity
import com.norrirel.core.database.models.task.intervalPomodora.IntervalPomodoraItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IntervalPomodoraTaskDataBaseRepository @Inject constructor(
    private val intervalPomodoraDao: IntervalPomodoraDao
) {

    /** ---------------------------------------- TASK INTERVAL POMODORA FLOW ---------------------------------------- */

    fun getFlowIntervalPomodoraByTaskId(taskId: Long): Flow<IntervalPomodoraEmbeddedItemEntity?> {
        // The element type is nullable, so the stream can emit null for a task with no stored
        // entry.
        return intervalPomodoraDao.getFlowIntervalPomodoraByTaskId(taskId = taskId)
    }

    /** ---------------------------------------- TASK INTERVAL POMODORA ROOM ---------------------------------------- */

    suspend fun getDataIntervalPomodora(): List<IntervalPomodoraEmbeddedItemEntity> {
        // This takes no task or workspace filter. getLocalIntervalPomodora below takes none
        // either, but it does not suspend, so it runs on the caller's thread.
        return intervalPomodoraDao.getDataIntervalPomodora()
    }

    fun getLocalIntervalPomodora(): List<IntervalPomodoraEmbeddedItemEntity> {
        return intervalPomodoraDao.getLocalIntervalPomodora()
    }

    /**
     * A null taskId or item is passed to the DAO rather than skipped, unlike the insert methods of
     * the other repositories.
     */
    suspend fun saveIntervalPomodora(
        taskId: Long?,
        item: IntervalPomodoraItemEntity?
    ) {
        intervalPomodoraDao.saveIntervalPomodora(
            taskId = taskId,
            item = item
        )
    }
}
