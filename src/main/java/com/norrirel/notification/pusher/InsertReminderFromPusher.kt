/*
 * Maps a pushed reminder to a database entity tied to its task id and inserts it.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.task.reminder.ReminderItemMapper
import com.norrirel.domain.models.pusher.taskManager.reminder.ReminderTaskPusherModel

suspend fun AppDatabase.insertReminderFromPusher(data: ReminderTaskPusherModel) {
    val reminderItemMapper = ReminderItemMapper()

    // Both taskId and reminder must be non-null, otherwise the assertions throw before the insert.
    reminderDao().insertReminder(
        reminderItemMapper.mapPusherToEntity(
            taskId = data.taskId!!,
            model = data.reminder!!
        )
    )
}
