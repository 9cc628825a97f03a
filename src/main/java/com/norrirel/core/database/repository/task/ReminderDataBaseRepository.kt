/*
 * Hands reminder reads and saves for a single task to the reminder DAO and keeps no state of its
 * own.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.ReminderDao
import com.norrirel.core.database.models.task.reminder.ReminderItemEntity
import javax.inject.Inject

class ReminderDataBaseRepository @Inject constructor(
    private val reminderDao: ReminderDao
) {
    fun getFlowRemindByTaskId(taskId: Long?) = reminderDao.getFlowRemindByTaskId(taskId)

    /**
     * Both the task id and the reminder are nullable and are passed through unchecked.
     */
    suspend fun saveReminder(taskId: Long?, item: ReminderItemEntity?) {
        reminderDao.saveReminder(taskId, item)
    }
}
