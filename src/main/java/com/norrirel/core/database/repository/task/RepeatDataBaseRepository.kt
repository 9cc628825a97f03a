/*
 * Hands repeat-rule reads and saves for a task to the repeat DAO and keeps no state of its own.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.RepeatTaskDao
import com.norrirel.core.database.models.task.repeat.RepeatItemEntity
import javax.inject.Inject

class RepeatDataBaseRepository @Inject constructor(
    private val repeatTaskDao: RepeatTaskDao
) {
    fun getFlowRepeatByTaskId(taskId: Long?) = repeatTaskDao.getFlowRepeatByTaskId(taskId)

    /**
     * The task id may be null, but the repeat item may not, unlike the reminder save.
     */
    suspend fun saveRepeat(taskId: Long?, item: RepeatItemEntity) {
        repeatTaskDao.saveRepeat(taskId, item)
    }
}
